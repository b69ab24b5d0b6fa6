// Stand-in for the game client: a panel (the game screen's panel and the second panel); a shown panel is printed as one line.
package unnamed;

public class Panel {
    public static int panelWidth;
    public String[][][] tabNames = new String[8][][];

    public void initialize() {
    }

    public void setPetTab() {
    }

    public void show() {
        System.out.println("panel shown");
    }
}
