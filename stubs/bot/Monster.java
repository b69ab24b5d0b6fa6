// Stand-in for the game client: a mob on the map.
package bot;

public class Monster {
    private final MobTemplate template = new MobTemplate();
    public int status;
    public int hp;
    public boolean isDisabled;
    public int levelType;
    public int posX;
    public int posY;
    public int targetX;
    public int targetY;
    public int baseY;

    public MobTemplate getTemplate() {
        return template;
    }
}
