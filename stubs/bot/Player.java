// Stand-in for the game client: a character (yours, your pet, or another one on the map).
package bot;

/**
 * getMyChar and getMyPet hand out two fixed shared instances; getSkillFrames always gives null,
 * isCasting always gives false, and setAutoMode ignores its mode.
 */
public class Player {
    private static final Player MY_CHAR = new Player();
    private static final Player MY_PET = new Player();
    public static Player myChar;
    public static boolean isLocked;
    public int range;
    public int posX;
    public int posY;
    public int classId;
    public int charId;
    public int charType;
    public int state;
    public int hp;
    public int maxHp;
    public int mp;
    public int maxMp;
    public int stamina;
    public int maxStamina;
    public long power;
    public long potential;
    public boolean hasPet;
    public boolean isBusy;
    public boolean isHolding;
    public int frameIndex;
    public Object skillEffect;
    public Object skillEffectData;
    public Position moveTarget;
    public Player focusChar;
    public Monster focusMob;
    public Skill currentSkill;
    public Item[] bagItems = new Item[0];
    public Item[] boxItems = new Item[0];
    public ChatPopup chatPopup = new ChatPopup();

    public static Player getMyChar() {
        return MY_CHAR;
    }

    public static Player getMyPet() {
        return MY_PET;
    }

    // no skill animation plays in the stand-in
    public Object[] getSkillFrames() {
        return null;
    }

    public boolean isCasting() {
        return false;
    }

    public void setAutoMode(int mode) {
    }
}
