// Stand-in for the game client: an entry of a popup menu.
package app.bot2;

public class Command {
    final String caption;
    final ActionHandler handler;
    final int action;
    final Object data;

    public Command(String caption, ActionHandler handler, int action, Object data) {
        this.caption = caption;
        this.handler = handler;
        this.action = action;
        this.data = data;
    }
}
