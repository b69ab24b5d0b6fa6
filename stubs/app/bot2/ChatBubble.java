// Stand-in for the game client: a character's chat bubble; each line is printed.
package app.bot2;

public class ChatBubble {
    public void addChat(String text, int type, Object sender, boolean keep) {
        System.out.println("chat bubble " + text);
    }
}
