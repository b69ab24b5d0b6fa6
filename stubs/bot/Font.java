// Stand-in for the game client: the game's font; a drawn string is printed as one line.
package bot;

public class Font {
    public static Font normal = new Font();
    public static Font shadow = new Font();

    public void drawString(Graphics g, String text, int x, int y, int align, Font shadowFont) {
        System.out.println("drawString " + text);
    }
}
