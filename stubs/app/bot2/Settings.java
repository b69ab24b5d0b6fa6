// Stand-in for the game client: its settings.
package app.bot2;

public class Settings {
    public static boolean altLoginScreen;
}
