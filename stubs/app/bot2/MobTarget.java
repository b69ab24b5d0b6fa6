// Stand-in for the game client: an item lying on the map.
package app.bot2;

public class MobTarget {
    public int posX;
    public int posY;
    public int ownerId;
    public int itemMapId;
}
