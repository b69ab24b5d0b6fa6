// Stand-in for the game client: a character (yours, your pet, or another one on the map).
package app.bot;

public class Player {
    private static final Player MY_CHAR = new Player();
    private static final Player MY_PET = new Player();
    public static Player selectedChar;
    public static boolean popupOpen;
    public int speed;
    public int posX;
    public int posY;
    public int charClass;
    public int charId;
    public int typePk;
    public int status;
    public int hp;
    public int maxHp;
    public int mp;
    public int maxMp;
    public int stamina;
    public int maxStamina;
    public long power;
    public long potential;
    public boolean hasPet;
    public boolean isCharging;
    public boolean isStunned;
    public int comboIndex;
    public Object effectPaint;
    public Object effectTarget;
    public Waypoint moveTarget;
    public Player charFocus;
    public Monster mobFocus;
    public Skill mySkill;
    public Item[] bag = new Item[0];
    public Item[] box = new Item[0];
    public ChatPopup chatPopup = new ChatPopup();

    public static Player myChar() {
        return MY_CHAR;
    }

    public static Player myPet() {
        return MY_PET;
    }

    // no skill animation plays in the stand-in
    public Object[] comboSkills() {
        return null;
    }

    public boolean isLocked() {
        return false;
    }

    public void setAction(int action) {
    }
}
