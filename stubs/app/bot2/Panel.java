// Stand-in for the game client: a panel (the main and the secondary panel); a shown panel is printed as one line.
package app.bot2;

public class Panel {
    public static int panelWidth;
    public String[][][] tabNames = new String[8][][];

    public void init() {
    }

    public void reset() {
    }

    public void show() {
        System.out.println("panel shown");
    }
}
