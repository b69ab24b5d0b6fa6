// Stand-in for the game client: the game's font; a drawn string is printed as one line.
package unnamed;

public class GameFont {
    public static GameFont small = new GameFont();
    public static GameFont shadow = new GameFont();

    public void drawString(Gfx g, String text, int x, int y, int align, GameFont shadowFont) {
        System.out.println("drawString " + text);
    }
}
