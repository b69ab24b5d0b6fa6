// Stand-in for the game client: the sign-in to the game's server; a login shows the game screen again.
package app.bot2;

import app.bot2.main.GameCanvas;

public class AutoLogin {
    public static void cancel() {
    }

    public void prepare() {
    }

    public void login() {
        System.out.println("login");
        GameCanvas.currentScreen = GameWorld.getInstance();
    }
}
