// Stand-in for the game client: the game's font; a drawn string is printed as one line.
package app.bot2;

public class GameFont {
    public static GameFont primary = new GameFont();
    public static GameFont outline = new GameFont();

    public void drawString(GameGraphics g, String text, int x, int y, int align, GameFont outlineFont) {
        System.out.println("drawString " + text);
    }
}
