// Stand-in for the game client: the game screen with the map's lists, the skill bars and the combat actions.
package app.bot2;

public class GameWorld {
    private static final GameWorld INSTANCE = new GameWorld();
    public static Notifier notifier = new Notifier();
    public static boolean autoPlay;
    public static boolean busy;
    public static NamedList chars = new NamedList("vCharInMap");
    public static NamedList mobs = new NamedList("vMob");
    public static NamedList mapItems = new NamedList("vItemMap");
    public static Skill[] keySkills = new Skill[0];
    public static Skill[] touchSkills = new Skill[0];
    public int attackDelay;

    public static GameWorld getInstance() {
        return INSTANCE;
    }

    public void selectSkill(Skill skill) {
        Player.myChar().selectedSkill = skill;
    }

    public void attackChar(Player target) {
        System.out.println("attackChar " + target.charId + " skill " + skillId());
    }

    public void attackMob(Monster target) {
        System.out.println("attackMob " + target.posX + "," + target.posY + " skill " + skillId());
    }

    public void useBean() {
        System.out.println("useBean");
    }

    private static int skillId() {
        Skill skill = Player.myChar().selectedSkill;
        return skill == null ? -1 : skill.template.id;
    }
}
