// Stand-in for the game client: the current popup and what it shows.
package app.bot;

public class Popup {
    public static Popup current;
    public static Object content;
}
