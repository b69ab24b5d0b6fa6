// Stand-in for the game client: its notice texts.
package app.bot2;

public class Messages {
    public static String disconnectMessage = "Mất kết nối với máy chủ";
    public static String kickMessagePrefix = "Bạn đã bị ngắt kết nối";
}
