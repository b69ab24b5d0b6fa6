// Stand-in for the game client: a mob on the map.
package app.bot2;

public class Monster {
    private final MobTemplate template = new MobTemplate();
    public int status;
    public int hp;
    public boolean isHidden;
    public int kind;
    public int posX;
    public int posY;
    public int destX;
    public int destY;
    public int baseY;

    public MobTemplate getTemplate() {
        return template;
    }
}
