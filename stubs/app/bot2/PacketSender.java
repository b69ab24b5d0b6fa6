// Stand-in for the game client: sends the requests to the game's server; here each is printed as one line.
package app.bot2;

public class PacketSender {
    private static final PacketSender INSTANCE = new PacketSender();
    public Session session = new Session();

    public static PacketSender getInstance() {
        return INSTANCE;
    }

    public void changeZone(int zone) {
        System.out.println("changeZone " + zone);
    }

    public void requestPetInfo() {
        System.out.println("requestPetInfo");
    }

    public void pickItem(int itemMapId) {
        System.out.println("pickItem " + itemMapId);
    }

    public void useItem(byte type, byte where, byte index, short templateId) {
        System.out.println("useItem " + type + " " + where + " " + index + " " + templateId);
    }

    public void sendAttack(NamedList mobs, NamedList chars, int type) {
        StringBuilder line = new StringBuilder("sendAttack mobs");
        for (Object mob : mobs) {
            line.append(' ').append(((Monster) mob).posX).append(',').append(((Monster) mob).posY);
        }
        line.append(" chars");
        for (Object c : chars) {
            line.append(' ').append(((Player) c).charId);
        }
        System.out.println(line.append(' ').append(type));
    }

    public void sendMove() {
        System.out.println("sendMove " + Player.myChar().posX + " " + Player.myChar().posY);
    }

    public void requestAction(int type, Object data, int index) {
        System.out.println("requestAction " + type + " " + data + " " + index);
    }

    public void donateBean(int requestId) {
        System.out.println("donateBean " + requestId);
    }

    public void openMenu(int npcId) {
        System.out.println("openMenu " + npcId);
    }

    public void selectMenu(short npcId, byte select) {
        System.out.println("selectMenu " + npcId + " " + select);
    }
}
