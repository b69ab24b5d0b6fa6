// Stand-in for the game client: what a mob is.
package unnamed;

public class MobTemplate {
    public String name;
}
