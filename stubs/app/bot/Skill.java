// Stand-in for the game client: a skill on the skill bar.
package app.bot;

public class Skill {
    public boolean unavailable;
    public SkillTemplate template;
    public int manaUse;
    public int coolDown;
}
