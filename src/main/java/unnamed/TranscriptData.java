package unnamed;

import java.util.List;

/** A transcript's timed segments, in start order. */
public final class TranscriptData {
    public final List<TranscriptSegment> segments;

    public TranscriptData(List<TranscriptSegment> segments) {
        this.segments = segments;
    }

    /** Index of the last segment starting at or before position (ms); 0 before the first one, -1 when empty. */
    public final int indexAt(long position) {
        int found = segments.isEmpty() ? -1 : 0;
        for (int i = 0; i < segments.size(); i++) {
            if (segments.get(i).start <= position) {
                found = i;
            } else {
                break;
            }
        }
        return found;
    }

    /** The segment playing at position (ms), or null when there is none. */
    public final TranscriptSegment find(long position) {
        int index = indexAt(position);
        return index < 0 ? null : segments.get(index);
    }
}
