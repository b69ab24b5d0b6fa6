// Stand-in for the game client: a panel (the side panel and the main panel); a shown panel is printed as one line.
package app.bot;

public class Panel {
    public static int panelWidth;
    public String[][][] tabNames = new String[8][][];

    public void init() {
    }

    public void openPetTab() {
    }

    public void show() {
        System.out.println("panel shown");
    }
}
