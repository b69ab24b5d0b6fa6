// Stand-in for the game client: a skill on the skill bar.
package unnamed;

public class Skill {
    public boolean disabled;
    public SkillTemplate template;
    public int manaCost;
    public int coolDown;
}
