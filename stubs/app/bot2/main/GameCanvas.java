// Stand-in for the game client: its global canvas (screens, login, menu, panels, screen size).
package app.bot2.main;

import app.bot2.AutoLogin;
import app.bot2.LoginScreen;
import app.bot2.Menu;
import app.bot2.Panel;

public class GameCanvas {
    public static Object currentScreen;
    public static LoginScreen loginScreen = new LoginScreen();
    public static Panel mainPanel = new Panel();
    public static Panel secondaryPanel;
    public static Menu menu = new Menu();
    public static AutoLogin autoLogin;
    public static boolean isTouch;
    public static int screenWidth;
    public static int screenHeight;

    public static void showNotice(String text) {
        System.out.println("status " + text);
    }
}
