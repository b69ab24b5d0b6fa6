// Stand-in for the game client: its settings.
package app.bot;

public class Options {
    public static boolean quickRelogin;
}
