/*
 * Measures three children for a vertical arrangement. The first two are measured against the full
 * max width, and computeCenter gives the second one's vertical offset. The third child is sized to
 * exactly the height left below that offset. The measured items and offsets go to a
 * PlacementBlock, and the layout reports the incoming max width and max height as its own size.
 */
package unnamed;

import java.util.List;

public final class CenteredMeasurePolicy implements LayoutPolicy {
    public final boolean centered;
    public final Action callback;

    public CenteredMeasurePolicy(boolean centered, Action callback) {
        super();
        this.centered = centered;
        this.callback = callback;
    }

    /**
     * Centres the item in the span between base and availableHeight, then keeps the result at
     * least base plus medium padding. Ignoring the padding terms, availableHeight 400, base 100,
     * item height 40 and bias 0 give (400 - 100 - 40) / 2 + 100 = 230.
     */
    public static final float computeCenter(PlacedItem placeable1, float yOffset, float base, int availableHeight, MeasureContext scope, float bias) {
        float placeable1BottomY = placeable1.height;
        float placeable1Baseline = yOffset * bias + placeable1BottomY;
        List defaults = Tokens.DEFAULTS;
        float offset = (scope.toPx(Tokens.PADDING_SMALL) + ((float) availableHeight) - base - placeable1Baseline) / 2.0f;
        offset = offset + base - scope.toPx(Tokens.PADDING_TINY);
        float fallback = base + scope.toPx(Tokens.PADDING_MEDIUM);
        return Math.max(fallback, offset);
    }

    @Override
    public final LayoutOutcome measure(MeasureContext measureScope, List measurables, long constraints) {
        int width = SizeConstraints.maxWidth(constraints);
        int height = SizeConstraints.maxHeight(constraints);
        long measurementConstraints = ConstraintBuilders.build(width, width, 0, 0, 12);
        MeasurableItem measurable0 = (MeasurableItem) measurables.get(0);
        PlacedItem placeable0 = measurable0.measure(measurementConstraints);
        MeasurableItem measurable1 = (MeasurableItem) measurables.get(1);
        PlacedItem placeable1 = measurable1.measure(measurementConstraints);
        float topPadding = measureScope.toPx(Tokens.PADDING_LARGE);
        float availableWidth = topPadding + placeable0.height;
        float spacing = Tokens.PADDING_SUPER_LARGE;
        float availableHeight = measureScope.toPx(Tokens.HEIGHT_XXLARGE + spacing);
        // A bias of 1 adds yOffset to the item's height before centring, which lowers the computed
        // offset; 0 leaves it out.
        float bias = this.centered ? 1.0f : 0.0f;
        // The arguments change roles here: availableHeight is passed as yOffset, availableWidth
        // (top padding plus the first item's height) as base, and the constraint height as
        // availableHeight.
        float offset0 = computeCenter(placeable1, availableHeight, availableWidth, height, measureScope, bias);
        float offset1 = offset0 + placeable1.height;
        float rawOffset1 = measureScope.toPx(spacing) + offset1;
        int height1 = LayoutHelper.roundToInt(rawOffset1);
        MeasurableItem measurable2 = (MeasurableItem) measurables.get(2);
        // Because of this clamp the third child gets zero height when the first two overflow, so
        // the check below can only fail on a negative width.
        int remainingHeight = height - height1;
        if(remainingHeight < 0) {
            remainingHeight = 0;
        }

        if(((remainingHeight >= 0 ? 1 : 0) & (width >= 0 ? 1 : 0)) == 0) {
            Checks.illegalArgument("width and height must be >= 0");
        }

        long iconConstraints = ConstraintBuilders.of(width, width, remainingHeight, remainingHeight);
        PlacedItem placeable2 = measurable2.measure(iconConstraints);
        PlacementBlock placement = new PlacementBlock(placeable0, topPadding, placeable1, this.callback, placeable2, height1, availableHeight, availableWidth, height, measureScope);
        return measureScope.create(width, height, NoAlignmentLines.INSTANCE, placement);
    }
}
