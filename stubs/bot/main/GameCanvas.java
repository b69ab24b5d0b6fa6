// Stand-in for the game client: its global state (screens, login handler, menu, panels, screen size).
package bot.main;

import app.bot.GameMenu;
import app.bot.LoginHandler;
import app.bot.LoginScreen;
import app.bot.Panel;

public class GameCanvas {
    public static Object currentScreen;
    public static LoginScreen loginScreen = new LoginScreen();
    public static Panel mainPanel = new Panel();
    public static Panel sidePanel;
    public static GameMenu menu = new GameMenu();
    public static LoginHandler loginHandler;
    public static boolean altSkillLayout;
    public static int screenWidth;
    public static int screenHeight;

    public static void showStatus(String text) {
        System.out.println("status " + text);
    }
}
