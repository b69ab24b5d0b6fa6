// Stand-in for the game client: its class registry for the static reset; nothing to register here.
package app.bot2;

public class Static {
    public static void regClass(int id) {
    }
}
