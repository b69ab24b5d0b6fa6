// Stand-in for the game client: the sign-in to the game's server; a login shows the game screen again.
package app.bot;

import bot.main.GameCanvas;

public class LoginHandler {
    public static void stop() {
    }

    public void init() {
    }

    public void login() {
        System.out.println("login");
        GameCanvas.currentScreen = GameWorld.getInstance();
    }
}
