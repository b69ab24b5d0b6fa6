// Stand-in for the game client: the info panel; each message is printed as one line.
package app.bot2;

public class Notifier {
    public boolean needRedraw;

    public void addInfo(String text, int type) {
        System.out.println("info " + text);
    }
}
