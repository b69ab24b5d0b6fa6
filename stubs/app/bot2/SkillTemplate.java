// Stand-in for the game client: what a skill is.
package app.bot2;

public class SkillTemplate {
    public int id;
    public int manaUseType;
}
