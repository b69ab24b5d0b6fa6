// Stand-in for the game client: the game screen with the map's lists, the skill bars and the combat actions.
package unnamed;

/**
 * selectSkill stores the skill on myChar. useSkillOn and useBean only print a line, and an attack
 * line names the selected skill's template id, or -1 when none is selected.
 */
public class GameWorld {
    private static final GameWorld INSTANCE = new GameWorld();
    public static InfoPanel infoPanel = new InfoPanel();
    public static boolean autoPlay;
    public static boolean paused;
    public static NamedList chars = new NamedList("vCharInMap");
    public static NamedList mobs = new NamedList("vMob");
    public static NamedList groundItems = new NamedList("vItemMap");
    public static Skill[] keySkills = new Skill[0];
    public static Skill[] touchSkills = new Skill[0];
    public int attackDelay;

    public static GameWorld getInstance() {
        return INSTANCE;
    }

    public void selectSkill(Skill skill) {
        Player.myChar().currentSkill = skill;
    }

    public void useSkillOn(Object target) {
        if (target instanceof Player) {
            System.out.println("attackChar " + ((Player) target).charId + " skill " + skillId());
        } else if (target instanceof Monster) {
            Monster mob = (Monster) target;
            System.out.println("attackMob " + mob.posX + "," + mob.posY + " skill " + skillId());
        }
    }

    public void useBean() {
        System.out.println("useBean");
    }

    private static int skillId() {
        Skill skill = Player.myChar().currentSkill;
        return skill == null ? -1 : skill.template.id;
    }
}
