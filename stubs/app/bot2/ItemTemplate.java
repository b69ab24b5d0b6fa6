// Stand-in for the game client: what an item is.
package app.bot2;

public class ItemTemplate {
    public int type;
    public short id;
}
