// Stand-in for the game client: its number formatter.
package unnamed;

import java.util.Locale;

public class NumberUtil {
    public static String format(long value) {
        return String.format(Locale.ROOT, "%,d", value);
    }
}
