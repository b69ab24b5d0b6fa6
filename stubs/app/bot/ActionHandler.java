// Stand-in for the game client: the callback of a chosen popup-menu entry.
package app.bot;

public interface ActionHandler {
    void onEvent(int action, Object data);
}
