// Stand-in for the game client: an item in the bag or the box.
package unnamed;

public class Item {
    public ItemTemplate template;
}
