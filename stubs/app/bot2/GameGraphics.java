// Stand-in for the game client: the drawing context; nothing is drawn here.
package app.bot2;

public class GameGraphics {
}
