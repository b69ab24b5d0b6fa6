// Stand-in for the game client: what a mob is.
package app.bot2;

public class MobTemplate {
    public String name;
}
