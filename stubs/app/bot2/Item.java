// Stand-in for the game client: an item in the bag or the box.
package app.bot2;

public class Item {
    public ItemTemplate template;
}
