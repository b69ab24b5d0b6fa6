// Stand-in for the game client: a character's chat bubble; each line is printed (Player's default does it).
package unnamed;

public interface ChatListener {
    void onChat(String text, int type, Player sender, boolean keep);
}
