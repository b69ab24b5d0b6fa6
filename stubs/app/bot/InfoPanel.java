// Stand-in for the game client: the info panel; each message is printed as one line.
package app.bot;

public class InfoPanel {
    public boolean refresh;

    public void addInfo(String text, int type) {
        System.out.println("info " + text);
    }
}
