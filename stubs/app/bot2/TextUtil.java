// Stand-in for the game client: its number formatter.
package app.bot2;

import java.util.Locale;

public class TextUtil {
    public static String formatNumber(long value) {
        return String.format(Locale.ROOT, "%,d", value);
    }
}
