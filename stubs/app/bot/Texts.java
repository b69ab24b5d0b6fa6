// Stand-in for the game client: its notice texts.
package app.bot;

public class Texts {
    public static String disconnectNotice = "M\u1ea5t k\u1ebft n\u1ed1i v\u1edbi m\u00e1y ch\u1ee7";
    public static String reconnectNoticePrefix = "B\u1ea1n \u0111\u00e3 b\u1ecb ng\u1eaft k\u1ebft n\u1ed1i";
}
