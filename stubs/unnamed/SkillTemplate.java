// Stand-in for the game client: what a skill is.
package unnamed;

public class SkillTemplate {
    public int id;
    public int manaUseType;
}
