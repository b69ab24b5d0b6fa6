// Stand-in for the game client: a character (yours, your pet, or another one on the map).
package app.bot2;

public class Player {
    private static final Player MY_CHAR = new Player();
    private static final Player MY_PET = new Player();
    public static Player myCharCache;
    public static boolean waiting;
    public int moveDelay;
    public int posX;
    public int posY;
    public int charType;
    public int charId;
    public int pkType;
    public int status;
    public int hp;
    public int maxHp;
    public int ki;
    public int maxKi;
    public int stamina;
    public int maxStamina;
    public long power;
    public long potential;
    public boolean hasPet;
    public boolean isTeleporting;
    public boolean isStunned;
    public int comboIndex;
    public Object comboTarget;
    public Object comboSkill;
    public Position destination;
    public Player focusChar;
    public Monster focusMob;
    public Skill selectedSkill;
    public Item[] bagItems = new Item[0];
    public Item[] boxItems = new Item[0];
    public ChatBubble chatBubble = new ChatBubble();

    public static Player myChar() {
        return MY_CHAR;
    }

    public static Player myPet() {
        return MY_PET;
    }

    // no skill combo plays in the stand-in
    public Object[] getComboSkills() {
        return null;
    }

    public boolean isCharging() {
        return false;
    }

    public void setActionState(int state) {
    }
}
