// Stand-in for the game client: a clan member's request (the list holds the open ones).
package app.bot2;

public class ClanMessage {
    public static NamedList messages = new NamedList("vClanMessage");
    public int playerId;
    public int type;
    public int received;
    public int maxCount;
    public int id;
}
