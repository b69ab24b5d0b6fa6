// Stand-in for the game client: sends the requests to the game's server; here each is printed as one line.
package bot;

public class PacketSender {
    private static final PacketSender INSTANCE = new PacketSender();
    public Connection connection = new Connection();

    public static PacketSender getInstance() {
        return INSTANCE;
    }

    public void requestChangeZone(int zone) {
        System.out.println("requestChangeZone " + zone);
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

    public void sendPlayerAttack(NamedList mobs, NamedList chars, int type) {
        StringBuilder line = new StringBuilder("sendPlayerAttack mobs");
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
        System.out.println("sendMove " + Player.getMyChar().posX + " " + Player.getMyChar().posY);
    }

    public void requestMenu(int type, Object data, int index) {
        System.out.println("requestMenu " + type + " " + data + " " + index);
    }

    public void giveBean(int requestId) {
        System.out.println("giveBean " + requestId);
    }

    public void openNpcMenu(int npcId) {
        System.out.println("openNpcMenu " + npcId);
    }

    public void confirmMenu(short npcId, byte select) {
        System.out.println("confirmMenu " + npcId + " " + select);
    }
}
