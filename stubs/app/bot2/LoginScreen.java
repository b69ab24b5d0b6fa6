// Stand-in for the game client: the login screen; showing it makes it the current screen.
package app.bot2;

import app.bot2.main.GameCanvas;

public class LoginScreen {
    public void show() {
        System.out.println("login screen shown");
        GameCanvas.currentScreen = this;
    }

    public void showAlternate() {
        System.out.println("alternate login screen shown");
        GameCanvas.currentScreen = this;
    }
}
