// Stand-in for the game client: an item lying on the map.
package unnamed;

public class MobTarget {
    public int x;
    public int y;
    public int ownerId;
    public int itemMapId;
}
