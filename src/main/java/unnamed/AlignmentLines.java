/*
 * Holds Compose's first-baseline alignment line under two names. Both fields refer to the same
 * object, so either one can be used.
 */
package unnamed;

import androidx.compose.ui.layout.AlignmentLineKt;
import androidx.compose.ui.layout.HorizontalAlignmentLine;

/** Compose's alignment lines: the first text baseline. */
public final class AlignmentLines {
    public static final HorizontalAlignmentLine firstBaseline = AlignmentLineKt.getFirstBaseline();
    public static final HorizontalAlignmentLine FIRST_BASELINE = firstBaseline;

    private AlignmentLines() {
    }
}
