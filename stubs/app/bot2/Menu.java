// Stand-in for the game client: the popup menu; it prints its entries and calls the chosen one's handler.
package app.bot2;

public class Menu {
    private NamedList items;

    public void startMenu(NamedList items) {
        this.items = items;
        for (int i = 0; i < items.size(); i++) {
            System.out.println((i + 1) + ". " + ((Command) items.elementAt(i)).caption);
        }
    }

    /** Chooses entry n (from 1) of the open menu and closes it; false when no menu is open or there is no such entry. */
    public boolean choose(int n) {
        if (items == null || n < 1 || n > items.size()) {
            return false;
        }
        Command item = (Command) items.elementAt(n - 1);
        items = null;
        item.handler.handleEvent(item.action, item.data);
        return true;
    }
}
