// Stand-in for the game client: its settings.
package bot;

public class Config {
    public static boolean quickLogin;
}
