// Stand-in for the game client: what a mob is.
package bot;

public class MobTemplate {
    public String name;
}
