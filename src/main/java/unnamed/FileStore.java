package unnamed;

import java.io.Closeable;

/** File operations used by a cache store. */
public interface FileStore {
    boolean exists(ValueSlot slot);

    /** Creates the file of slot and returns its open sink. */
    Closeable create(ValueSlot slot);
}
