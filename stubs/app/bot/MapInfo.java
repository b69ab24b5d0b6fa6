// Stand-in for the game client: where your character is.
package app.bot;

public class MapInfo {
    public static int zoneId;
    public static int mapId;
}
