// Stand-in for the game client: a mob on the map.
package app.bot;

public class Monster {
    private final MobTemplate template = new MobTemplate();
    public int status;
    public int hp;
    public boolean ignored;
    public int superType;
    public int posX;
    public int posY;
    public int destX;
    public int destY;
    public int spawnY;

    public MobTemplate getTemplate() {
        return template;
    }
}
