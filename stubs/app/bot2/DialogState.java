// Stand-in for the game client: the pending and the current popup.
package app.bot2;

public class DialogState {
    public static Object activeDialog;
    public static Object dialogContent;
}
