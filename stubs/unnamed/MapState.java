// Stand-in for the game client: where your character is.
package unnamed;

public class MapState {
    public static int zoneId;
    public static int mapId;
}
