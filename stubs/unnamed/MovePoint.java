// Stand-in for the game client: a point on the map.
package unnamed;

public class MovePoint {
    public final int x;
    public final int y;

    public MovePoint(int x, int y) {
        this.x = x;
        this.y = y;
    }
}
