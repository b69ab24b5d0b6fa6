// Stand-in for the game client: the login screen; showing it makes it the current screen.
package unnamed;

import main.GameCanvas;

public class LoginScreen {
    public void switchToMe() {
        System.out.println("login screen shown");
        GameCanvas.currentScreen = this;
    }

    public void open() {
        System.out.println("login screen shown");
        GameCanvas.currentScreen = this;
    }
}
