package unnamed;

import java.util.ArrayList;
import java.util.List;

/** Collects a buffer's segments (library; smallest form). */
public final class SegmentCollector {
    private SegmentCollector() {
    }

    /** The segments of buffer from offset (none known here). */
    public static List collect(CursorBuffer buffer, Object from, int offset, Object to) {
        return new ArrayList();
    }
}
