// Stand-in for the game client: the callback of a chosen popup-menu entry.
package bot;

public interface MenuListener {
    void handleEvent(int action, Object data);
}
