// Stand-in for the game client: a clan member's request (the list holds the open ones).
package bot;

public class Drop {
    public static NamedList list = new NamedList("vClanMessage");
    public int playerId;
    public int type;
    public int count;
    public int maxCount;
    public int id;
}
