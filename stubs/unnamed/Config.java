// Stand-in for the game client: its settings.
package unnamed;

public class Config {
    public static boolean directSwitch;
}
