// Stand-in for the game client: the popup menu; it prints its entries and calls the chosen one's handler.
package app.bot;

public class GameMenu {
    private NamedList items;

    public void open(NamedList items) {
        this.items = items;
        for (int i = 0; i < items.size(); i++) {
            System.out.println((i + 1) + ". " + ((MenuCommand) items.elementAt(i)).caption);
        }
    }

    /** Chooses entry n (from 1) of the open menu and closes it; false when no menu is open or there is no such entry. */
    public boolean choose(int n) {
        if (items == null || n < 1 || n > items.size()) {
            return false;
        }
        MenuCommand item = (MenuCommand) items.elementAt(n - 1);
        items = null;
        item.handler.onEvent(item.action, item.data);
        return true;
    }
}
