/*
 * Layout node that enforces a minimum size read from a composition local. It measures the child,
 * then enlarges width and height to that minimum when the node is attached and the minimum is
 * positive. Half of the added size on each axis is recorded as an alignment line, and the
 * placement centers the child.
 */
package unnamed;

import java.util.LinkedHashMap;
import java.util.Map;

public final class FirstBaselineOffsetNode extends BaseListFragment implements ScreenLifecycle, IntrinsicMeasurer {
    public LinkedHashMap alignmentLines;

    @Override
    public final MeasureOutcome measure(MeasureContext scope, ValueSource measurable, long constraints) {
        float minimum = ((DpValue) PlanParser.currentValueOf(this, MinSizeKeys.MIN_SIZE_LOCAL)).value;
        int i = 0;
        float f = 0;
        // A negative minimum is clamped to 0, which then disables enforcement. NaN passes through
        // unchanged and also disables it.
        if (minimum < f) {
            minimum = f;
        }
        MeasuredBox placeable = measurable.getFrameAt(constraints);
        boolean enforce = attached && !Float.isNaN(minimum) && DpValue.compare(minimum, f) > 0;
        int minPx = Float.isNaN(minimum) ? 0 : scope.roundToPx(minimum);
        int width = enforce ? Math.max(placeable.width, minPx) : placeable.width;
        int height = enforce ? Math.max(placeable.height, minPx) : placeable.height;
        if (enforce) {
            LinkedHashMap lines = this.alignmentLines;
            if (lines == null) {
                lines = new LinkedHashMap<>(2);
                this.alignmentLines = lines;
            }
            HorizontalLine horizontal = MinSizeKeys.HORIZONTAL_LINE;
            // Example: with minPx 48 and a child width of 40, the line is (48 - 40) / 2 = 4. A
            // child wider than the minimum gives a negative value, which is stored as 0.
            int round = Math.round((minPx - placeable.width) / 2.0F);
            lines.put(horizontal, round < 0 ? 0 : round);
            VerticalLine vertical = MinSizeKeys.VERTICAL_LINE;
            int round1 = Math.round((minPx - placeable.height) / 2.0F);
            lines.put(vertical, round1 >= 0 ? round1 : i);
        }
        Map lines = this.alignmentLines;
        return scope.create(width, height, lines == null ? AlignmentCenter.EMPTY : lines, new CenteredPlacement(width, height, placeable));
    }
}
