// Stand-in for the game client: a skill on the skill bar.
package app.bot2;

public class Skill {
    public boolean locked;
    public SkillTemplate template;
    public int manaUse;
    public int coolDown;
}
