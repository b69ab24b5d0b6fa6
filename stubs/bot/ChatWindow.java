// Stand-in for the game client: a panel (the chat window and the game screen's panel); a shown panel is printed as one line.
package bot;

public class ChatWindow {
    public static int panelWidth;
    public String[][][] tabs = new String[8][][];

    public void init() {
    }

    public void reset() {
    }

    public void switchToMe() {
        System.out.println("panel shown");
    }
}
