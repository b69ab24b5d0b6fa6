// Stand-in for the game client: the info panel; each message is printed as one line.
package bot;

public class Notifier {
    public boolean visible;

    public void addMessage(String text, int type) {
        System.out.println("info " + text);
    }
}
