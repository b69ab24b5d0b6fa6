// Stand-in for the game client: where your character is.
package bot;

public class Status {
    public static int zoneId;
    public static int mapId;
}
