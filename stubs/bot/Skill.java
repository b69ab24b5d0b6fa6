// Stand-in for the game client: a skill on the skill bar.
package bot;

public class Skill {
    public boolean disabled;
    public SkillTemplate template;
    public int manaUse;
    public int coolDown;
}
