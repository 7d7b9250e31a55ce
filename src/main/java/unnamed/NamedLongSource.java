/*
 * Base for named units whose execute returns a long. scheduledAt starts at -1, owner is left
 * unset, and toString returns the name.
 */
package unnamed;

public abstract class NamedLongSource {

    public final String name;

    public final boolean flag;

    public yk3 owner;

    public long scheduledAt;

    public NamedLongSource(String name, boolean flag) {
        this.name = name;
        this.flag = flag;
        this.scheduledAt = -1L;
    }

    public abstract long execute();

    @Override
    public final String toString() {
        return this.name;
    }
}
