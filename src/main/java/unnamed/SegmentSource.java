package unnamed;

import java.util.List;

/** A source of segments (library; smallest form). */
public abstract class SegmentSource {
    public abstract List segmentsFor(Integer groupId);

    public abstract boolean hasMore();
}
