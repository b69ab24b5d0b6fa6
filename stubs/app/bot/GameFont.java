// Stand-in for the game client: the game's font; a drawn string is printed as one line.
package app.bot;

public class GameFont {
    public static GameFont smallFont = new GameFont();
    public static GameFont borderFont = new GameFont();

    public void drawString(GameGraphics g, String text, int x, int y, int align, GameFont shadowFont) {
        System.out.println("drawString " + text);
    }
}
