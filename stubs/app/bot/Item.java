// Stand-in for the game client: an item in the bag or the box.
package app.bot;

public class Item {
    public ItemTemplate template;
}
