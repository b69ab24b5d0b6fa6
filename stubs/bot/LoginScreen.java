// Stand-in for the game client: the login screen; showing it makes it the current screen.
package bot;

import bot.main.GameClient;

public class LoginScreen {
    public void showQuickLogin() {
        System.out.println("quick login screen shown");
        GameClient.currentScreen = this;
    }

    public void showLogin() {
        System.out.println("login screen shown");
        GameClient.currentScreen = this;
    }
}
