package unnamed;

import java.util.List;

/** Where a value sits in a composition: the group path (path) and the composer's owner (owner). */
public final class ComposeResult {
    public final List path;
    public final Object owner;

    public ComposeResult(List path, Object owner) {
        this.path = path;
        this.owner = owner;
    }
}
