package unnamed;

/**
 * A key made of an int and a name; IntKey2 and StringKey are separate types over it and pass both
 * through unchanged.
 */
public class NamedKey {
    public final int id;
    public final String name;

    public NamedKey(int id, String name) {
        this.id = id;
        this.name = name;
    }
}
