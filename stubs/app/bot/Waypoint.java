// Stand-in for the game client: a point on the map.
package app.bot;

public class Waypoint {
    public final int x;
    public final int y;

    public Waypoint(int x, int y) {
        this.x = x;
        this.y = y;
    }
}
