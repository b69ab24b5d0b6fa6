// Stand-in for the game client: a character (yours, your pet, or another one on the map).
package unnamed;

/**
 * myChar and myPet return two fixed shared instances; activeSkillEffect always gives null,
 * isCharging always gives false, and setActionMode ignores its mode.
 */
public class Player {
    private static final Player MY_CHAR = new Player();
    private static final Player MY_PET = new Player();
    public static Object dialogChar;
    public static boolean dialogOpen;
    public int speed;
    public int posX;
    public int posY;
    public int planet;
    public int charId;
    public int pkType;
    public int state;
    public int hp;
    public int maxHp;
    public int ki;
    public int maxKi;
    public int stamina;
    public int maxStamina;
    public long power;
    public long potential;
    public boolean havePet;
    public boolean locked;
    public boolean stunned;
    public int effectFrame;
    public Object pendingSkill;
    public Object pendingTarget;
    public MovePoint moveTarget;
    public Player charFocus;
    public Monster mobFocus;
    public Skill currentSkill;
    public Item[] bagItems = new Item[0];
    public Item[] boxItems = new Item[0];
    public ChatListener chatHandler = (text, type, sender, keep) -> System.out.println("chat bubble " + text);

    public static Player myChar() {
        return MY_CHAR;
    }

    public static Player myPet() {
        return MY_PET;
    }

    // no skill animation plays in the stand-in
    public Object[] activeSkillEffect() {
        return null;
    }

    public boolean isCharging() {
        return false;
    }

    public void setActionMode(int mode) {
    }
}
