// Stand-in for the game client: what a mob is.
package app.bot;

public class MobTemplate {
    public String name;
}
