// Stand-in for the game client: the current popup and its data.
package unnamed;

public class DialogState {
    public static Object current;
    public static Object data;
}
