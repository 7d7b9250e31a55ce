package unnamed;

import java.util.List;

/**
 * The segments of a conversation text (TextSegment ranges with their ids) and what a long click on
 * one of them does (onSegment(id)).
 */
public final class SegmentListWrapper {
    public final List<TextSegment> segments;
    public final kotlin.jvm.functions.Function1 onSegment;

    public SegmentListWrapper(List<TextSegment> segments, kotlin.jvm.functions.Function1 onSegment) {
        this.segments = segments;
        this.onSegment = onSegment;
    }
}
