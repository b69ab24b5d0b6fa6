package unnamed;

import main.GameCanvas;

/** The bot's settings menu, opened by the chat command "cd": each entry flips one of AutoBot's settings. */
public final class BotState implements ActionHandler {
    /**
     * A caption's index plus one is its id. isOn and set must map the same ids in the same order,
     * because the menu text and the info message both read this array at id - 1.
     */
    private static final String[] CAPTIONS = {
            "ch\u1ec9 s\u1ed1 \u0111\u1ec7 t\u1eed",
            "h\u1ed7 tr\u1ee3 \u0111\u1ec7 t\u1eed",
            "d\u00f9ng \u0111\u1eadu cho c\u1ea3 Namek",
            "t\u1ef1 nh\u1eb7t \u0111\u1ed3",
            "g\u1eedi y\u00eau c\u1ea7u m\u1ed7i 305 gi\u00e2y",
            "cho \u0111\u1eadu bang",
            "t\u1ef1 \u0111\u0103ng nh\u1eadp l\u1ea1i"};
    private static final String[] FILTERS = {"t\u1ea5t c\u1ea3", "kh\u00f4ng si\u00eau qu\u00e1i", "ch\u1ec9 si\u00eau qu\u00e1i"};
    /**
     * The filter entry takes the id after the last toggle, which is 8 with seven captions. Cancel
     * stays at 0.
     */
    private static final int FILTER = CAPTIONS.length + 1;

    /**
     * The menu is built fresh on each call, so every entry shows its setting's current state.
     */
    public void execute() {
        NamedList menu = new NamedList("vBotState");
        for (int i = 0; i < CAPTIONS.length; i++) {
            menu.addElement(new Command(CAPTIONS[i] + ": " + (isOn(i + 1) ? "b\u1eadt" : "t\u1eaft"), this, i + 1, null));
        }
        menu.addElement(new Command(filterCaption(), this, FILTER, null));
        menu.addElement(new Command("H\u1ee7y", this, 0, null));
        GameCanvas.menu.open(menu);
    }

    /**
     * Id 0 is the cancel entry and changes nothing.
     */
    public void onEvent(int id, Object param) {
        if (id == FILTER) {
            // This cycles through 0, 1, 2 and back to 0. targetFilter must already lie in 0..2,
            // here and in filterCaption.
            AutoBot.targetFilter = (AutoBot.targetFilter + 1) % FILTERS.length;
            GameWorld.infoPanel.addInfo(filterCaption(), 0);
        } else if (id > 0) {
            set(id, !isOn(id));
            // The setting is read again after the flip, so the message reports the new state.
            GameWorld.infoPanel.addInfo((isOn(id) ? "\u0110\u00e3 b\u1eadt " : "\u0110\u00e3 t\u1eaft ") + CAPTIONS[id - 1], 0);
        }
    }

    private static String filterCaption() {
        return "L\u1ecdc qu\u00e1i: " + FILTERS[AutoBot.targetFilter];
    }

    /**
     * Any id other than 1..6 reads autoRelogin, and id 7 relies on that default. A new setting
     * needs its own case, in the same place, in both isOn and set.
     */
    private static boolean isOn(int id) {
        switch (id) {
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

    private static void set(int id, boolean on) {
        switch (id) {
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
