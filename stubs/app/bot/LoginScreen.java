// Stand-in for the game client: the login screen; showing it makes it the current screen.
package app.bot;

import bot.main.GameCanvas;

public class LoginScreen {
    public void open() {
        System.out.println("quick login screen shown");
        GameCanvas.currentScreen = this;
    }

    public void reset() {
        System.out.println("login screen shown");
        GameCanvas.currentScreen = this;
    }
}
