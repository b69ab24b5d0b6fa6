// Stand-in for the game client: its number formatter.
package bot;

import java.util.Locale;

public class NumberFormat {
    public static String format(long value) {
        return String.format(Locale.ROOT, "%,d", value);
    }
}
