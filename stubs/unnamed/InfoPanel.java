// Stand-in for the game client: the info panel; each message is printed as one line.
package unnamed;

public class InfoPanel {
    public boolean visible;

    public void addInfo(String text, int type) {
        System.out.println("info " + text);
    }
}
