// Stand-in for the game client: the callback of a chosen popup-menu entry.
package unnamed;

public interface ActionHandler {
    void onEvent(int id, Object param);
}
