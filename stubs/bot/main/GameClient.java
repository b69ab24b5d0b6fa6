// Stand-in for the game client: its global state (screens, session, menu, screen size).
package bot.main;

import bot.ChatWindow;
import bot.LoginScreen;
import bot.Menu;
import bot.Session;

public class GameClient {
    public static Object currentScreen;
    public static LoginScreen loginScreen = new LoginScreen();
    public static ChatWindow gameScreen = new ChatWindow();
    public static ChatWindow chatWindow;
    public static Menu menu = new Menu();
    public static Session session;
    public static boolean altSkillMode;
    public static int screenWidth;
    public static int screenHeight;

    public static void showMessage(String text) {
        System.out.println("status " + text);
    }
}
