/*
 * Picks the annotation ranges of an annotated string that fall inside a text window and moves them
 * onto that window. A predicate on each item can filter them, and overlaps decides which ranges
 * touch the window.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;

/**
 * Utilities for annotated strings.
 */
public abstract class AnnotationUtils {
    public static final AnnotatedString EMPTY = new AnnotatedString("");

    /**
     * True when the half-open ranges share a position, or when either range is empty and both
     * start at the same index. Example: (2,5) with (5,7) gives false, and (3,3) with (3,6) gives
     * true.
     */
    public static final boolean overlaps(int start, int end, int rangeStart, int rangeEnd) {
        return start < rangeEnd & rangeStart < end | (start == end | rangeStart == rangeEnd) & start == rangeStart;
    }

    /**
     * Returns null for an empty window or for a string that has no annotations.
     */
    public static final List filterAnnotations(AnnotatedString annotatedString, int start, int end, MultiActionFunction multiActionFunction) {
        if (start != end) {
            List annotations = annotatedString.annotations;
            if (annotations != null) {
                // A window that covers the whole text keeps the original offsets, so no shifting
                // is needed.
                if (start == 0 && end >= annotatedString.text.length()) {
                    if (multiActionFunction == null) {
                        // The stored list itself is returned, not a copy.
                        return annotations;
                    }
                    ArrayList filtered = new ArrayList<>(annotations.size());
                    int size = annotations.size();
                    for (int i = 0; i < size; i++) {
                        Object annotation = annotations.get(i);
                        if ((Boolean) multiActionFunction.invoke(((AnnotationRange) annotation).item)) {
                            filtered.add(annotation);
                        }
                    }
                    return filtered;
                }
                ArrayList arrayList = new ArrayList<>(annotations.size());
                int size = annotations.size();
                for (int i = 0; i < size; i++) {
                    AnnotationRange range = (AnnotationRange) annotations.get(i);
                    if ((multiActionFunction == null || ((Boolean) multiActionFunction.invoke(range.item)).booleanValue()) && overlaps(start, end, range.start, range.end)) {
                        String tag = range.tag;
                        AnnotationItem item = (AnnotationItem) range.item;
                        // Each kept range is clamped into the window and shifted by -start.
                        // Example: range 2..8 in window 5..10 becomes 0..3.
                        arrayList.add(new AnnotationRange(GetJobFinderKt.clamp(range.start, start, end) - start, GetJobFinderKt.clamp(range.end, start, end) - start, item, tag));
                    }
                }
                return arrayList;
            }
        }
        return null;
    }
}
