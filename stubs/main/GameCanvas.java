// Stand-in for the game client: its global state (screens, login, menu, panels, screen size).
package main;

import unnamed.LoginHandler;
import unnamed.LoginScreen;
import unnamed.Menu;
import unnamed.Panel;

public class GameCanvas {
    public static Object currentScreen;
    public static LoginScreen loginScreen = new LoginScreen();
    public static LoginHandler loginHandler;
    public static Panel panel = new Panel();
    public static Panel secondPanel;
    public static Menu menu = new Menu();
    public static boolean touchScreen;
    public static int width;
    public static int height;

    public static void showMessage(String text) {
        System.out.println("status " + text);
    }
}
