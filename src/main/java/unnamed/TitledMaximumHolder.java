/*
 * A named entry holding two keys derived from its name: one with the bare name and one with "
 * maximum" appended. For example, "speed" gives "speed maximum". toString returns the name.
 */
package unnamed;

public final class TitledMaximumHolder implements NamedEntry {
    public final String name;
    public final NamedKey minimumLabel;
    public final NamedKey maximumLabel;

    public TitledMaximumHolder(String name) {
        this.name = name;
        this.minimumLabel = new NamedKey(name);
        String maxName = name.concat(" maximum");
        this.maximumLabel = new NamedKey(maxName);
    }

    @Override
    public final String toString() {
        return this.name;
    }
}
