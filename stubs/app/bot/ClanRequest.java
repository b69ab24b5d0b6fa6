// Stand-in for the game client: a clan member's request (the list holds the open ones).
package app.bot;

public class ClanRequest {
    public static NamedList list = new NamedList("vClanMessage");
    public int playerId;
    public int type;
    public int received;
    public int maxCount;
    public int id;
}
