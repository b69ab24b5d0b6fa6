// Stand-in for the game client: a mob on the map.
package unnamed;

public class Monster {
    private final MobTemplate template = new MobTemplate();
    public int status;
    public int hp;
    public boolean unavailable;
    public int superType;
    public int posX;
    public int posY;
    public int moveX;
    public int moveY;
    public int baseY;

    public MobTemplate template() {
        return template;
    }
}
