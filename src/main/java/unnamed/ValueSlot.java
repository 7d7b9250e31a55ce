package unnamed;

import java.io.File;

/** A cache file slot. */
public final class ValueSlot {
    public final File file;

    public ValueSlot(File file) {
        this.file = file;
    }
}
