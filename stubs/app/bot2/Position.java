// Stand-in for the game client: a point on the map.
package app.bot2;

public class Position {
    public final int x;
    public final int y;

    public Position(int x, int y) {
        this.x = x;
        this.y = y;
    }
}
