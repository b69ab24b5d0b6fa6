// Stand-in for the game client: a list with a name.
package app.bot2;

import java.util.Vector;

public class NamedList extends Vector<Object> {
    public final String name;

    public NamedList(String name) {
        this.name = name;
    }
}
