// Stand-in for the game client: what an item is.
package unnamed;

public class ItemTemplate {
    public int type;
    public short id;
}
