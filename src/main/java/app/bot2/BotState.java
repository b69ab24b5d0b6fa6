package app.bot2;

import app.bot2.main.GameCanvas;

/** The bot's settings menu, opened by the chat command "cd": each entry flips one of AutoBot's settings. */
public final class BotState implements ActionHandler {
    /**
     * A caption's index plus one is its action id. isOn and set must map the same ids in the same
     * order, because the menu text and the info message both read this array at action - 1.
     */
    private static final String[] CAPTIONS = {
            "chỉ số đệ tử",
            "hỗ trợ đệ tử",
            "dùng đậu cho cả Namek",
            "tự nhặt đồ",
            "gửi yêu cầu mỗi 305 giây",
            "cho đậu bang",
            "tự đăng nhập lại"};
    private static final String[] FILTERS = {"tất cả", "không siêu quái", "chỉ siêu quái"};
    /**
     * The filter entry takes the id after the last toggle, which is 8 with seven captions. Cancel
     * stays at 0.
     */
    private static final int FILTER = CAPTIONS.length + 1;

    /**
     * The menu is built fresh on each call, so every entry shows its setting's current state.
     */
    public void open() {
        NamedList menu = new NamedList("vBotState");
        for (int i = 0; i < CAPTIONS.length; i++) {
            menu.addElement(new Command(CAPTIONS[i] + ": " + (isOn(i + 1) ? "bật" : "tắt"), this, i + 1, null));
        }
        menu.addElement(new Command(filterCaption(), this, FILTER, null));
        menu.addElement(new Command("Hủy", this, 0, null));
        GameCanvas.menu.startMenu(menu);
    }

    /**
     * Id 0 is the cancel entry and changes nothing.
     */
    public void handleEvent(int action, Object data) {
        if (action == FILTER) {
            // This cycles through 0, 1, 2 and back to 0. targetFilter must already lie in 0..2,
            // here and in filterCaption.
            AutoBot.targetFilter = (AutoBot.targetFilter + 1) % FILTERS.length;
            GameWorld.notifier.addInfo(filterCaption(), 0);
        } else if (action > 0) {
            set(action, !isOn(action));
            // The setting is read again after the flip, so the message reports the new state.
            GameWorld.notifier.addInfo((isOn(action) ? "Đã bật " : "Đã tắt ") + CAPTIONS[action - 1], 0);
        }
    }

    private static String filterCaption() {
        return "Lọc quái: " + FILTERS[AutoBot.targetFilter];
    }

    /**
     * Any id other than 1..6 reads autoRelogin, and id 7 relies on that default. A new setting
     * needs its own case in both isOn and set.
     */
    private static boolean isOn(int action) {
        switch (action) {
            case 1:
                return AutoBot.petStats;
            case 2:
                return AutoBot.petSupport;
            case 3:
                return AutoBot.forceBean;
            case 4:
                return AutoBot.autoPickup;
            case 5:
                return AutoBot.keepAlive;
            case 6:
                return AutoBot.autoDonate;
            default:
                return AutoBot.autoRelogin;
        }
    }

    private static void set(int action, boolean on) {
        switch (action) {
            case 1:
                AutoBot.petStats = on;
                break;
            case 2:
                AutoBot.petSupport = on;
                break;
            case 3:
                AutoBot.forceBean = on;
                break;
            case 4:
                AutoBot.autoPickup = on;
                break;
            case 5:
                AutoBot.keepAlive = on;
                break;
            case 6:
                AutoBot.autoDonate = on;
                break;
            default:
                AutoBot.autoRelogin = on;
        }
    }
}
