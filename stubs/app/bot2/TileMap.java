// Stand-in for the game client: where your character is.
package app.bot2;

public class TileMap {
    public static int zoneId;
    public static int mapId;
}
