// Stand-in for the game client: the session with the game's server and its sign-in; a login shows the game screen again.
package bot;

import bot.main.GameClient;

public class Session {
    public static void close() {
    }

    public void prepare() {
    }

    public void login() {
        System.out.println("login");
        GameClient.currentScreen = GameWorld.getInstance();
    }
}
