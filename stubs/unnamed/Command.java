// Stand-in for the game client: an entry of a popup menu.
package unnamed;

public class Command {
    final String caption;
    final ActionHandler handler;
    final int id;
    final Object param;

    public Command(String caption, ActionHandler handler, int id, Object param) {
        this.caption = caption;
        this.handler = handler;
        this.id = id;
        this.param = param;
    }
}
