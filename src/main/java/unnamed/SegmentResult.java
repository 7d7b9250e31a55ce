/*
 * Immutable pair of a raw segment list and a flag telling the caller whether more segments follow.
 */
package unnamed;

import java.util.List;

/** Segments and whether more follow. */
public class SegmentResult {
    public final List segments;
    public final boolean hasMore;

    public SegmentResult(List segments, boolean hasMore) {
        this.segments = segments;
        this.hasMore = hasMore;
    }
}
