// Stand-in for the game client: what a skill is.
package app.bot;

public class SkillTemplate {
    public int id;
    public int manaUseType;
}
