// Stand-in for the game client: the sign-in with the game's server; a login shows the game screen again.
package unnamed;

import main.GameCanvas;

public class LoginHandler {
    public static void reset() {
    }

    public void show() {
    }

    public void login() {
        System.out.println("login");
        GameCanvas.currentScreen = GameWorld.getInstance();
    }
}
