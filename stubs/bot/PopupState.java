// Stand-in for the game client: the pending and the current popup.
package bot;

public class PopupState {
    public static Object pending;
    public static Object current;
}
