// Stand-in for the game client: an entry of a popup menu.
package bot;

public class MenuItem {
    final String caption;
    final MenuListener listener;
    final int action;
    final Object data;

    public MenuItem(String caption, MenuListener listener, int action, Object data) {
        this.caption = caption;
        this.listener = listener;
        this.action = action;
        this.data = data;
    }
}
