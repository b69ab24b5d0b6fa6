// Stand-in for the game client: an item lying on the map.
package bot;

public class MobTarget {
    public int x;
    public int y;
    public int playerId;
    public int itemMapId;
}
