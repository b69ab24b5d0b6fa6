// Stand-in for the game client: the callback of a chosen popup-menu entry.
package app.bot2;

public interface ActionHandler {
    void handleEvent(int action, Object data);
}
