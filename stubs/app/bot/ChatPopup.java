// Stand-in for the game client: a character's chat bubble; each line is printed.
package app.bot;

public class ChatPopup {
    public void say(String text, int type, Object sender, boolean keep) {
        System.out.println("chat bubble " + text);
    }
}
