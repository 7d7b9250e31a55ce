/*
 * Measures child frames to a size taken from either animated or fixed bounds, then places them at
 * an offset relative to the state's rectangle. measure first gets the animated bounds from
 * ResultUtils and reads the current Source from offsetState. If either is missing, it returns an
 * unmeasured layout. Otherwise every child is measured at fixed constraints, and a PlacementBlock
 * receives the frames together with both offsets and sizes.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;

public final class ListMeasurePolicy implements Alignment2 {
    public final BoundsHolder bounds;
    /**
     * When true, children take the size of the computed animated bounds; when false, the size of
     * bounds.rect.
     */
    public final boolean fromTarget;
    public final Animatable alignment;
    public final MutableState2 offsetState;
    public final float padding;

    public ListMeasurePolicy(BoundsHolder bounds, boolean fromTarget, Animatable alignment, MutableState2 offsetState, float padding) {
        this.bounds = bounds;
        this.fromTarget = fromTarget;
        this.alignment = alignment;
        this.offsetState = offsetState;
        this.padding = padding;
    }

    @Override
    public final MeasureResult measure(RequestFactory factory, List typeList, long constraints) {
        float width;
        float height;
        final BoundsHolder bounds = this.bounds;
        final Animatable sequence = this.alignment;
        final MutableState2 state = this.offsetState;
        final float anyOf = this.padding;
        final Source interval = ResultUtils.computeAnimatedBounds(bounds, sequence, state, anyOf);
        final Source info = (Source) state.getValue();
        final int rect = Constraints.maxWidth(constraints);
        final int dx = Constraints.maxHeight(constraints);
        final EmptyMap transform = EmptyMap.INSTANCE;
        // The layout still reports the full max constraints here, so it takes up the same area
        // with nothing measured.
        if (interval == null || info == null) {
            return factory.create(rect, dx, transform, new DelayTask(10));
        }
        if (this.fromTarget) {
            width = interval.right - interval.left;
        } else {
            final Source rect2 = bounds.rect;
            width = rect2.right - rect2.left;
        }
        int n;
        // The float size is truncated and floored at 1, so 0.6 becomes 1 and 120.9 becomes 120.
        if ((n = (int)width) < 1) {
            n = 1;
        }
        if (this.fromTarget) {
            height = interval.bottom - interval.top;
        } else {
            final Source rect3 = bounds.rect;
            height = rect3.bottom - rect3.top;
        }
        int n2;
        if ((n2 = (int)height) < 1) {
            n2 = 1;
        }
        // Each child gets min equal to max on both axes, forcing it to exactly n by n2.
        final ArrayList<FrameProvider> anyOf2 = new ArrayList<FrameProvider>(CollectionUtils.sizeOrDefault(typeList));
        for (final FrameProvider frameProvider : (List<FrameProvider>) typeList) {
            boolean b = true;
            final boolean b2 = n >= 0;
            final boolean b3 = n2 >= 0;
            if (!(b2 & b3)) {
                b = false;
            }
            if (!b) {
                Preconditions.checkArgument("width and height must be >= 0");
            }
            anyOf2.add(frameProvider.getFrameAt(ConstraintsFactory.fixed(n, n, n2, n2)));
        }
        final Source rect4 = ResultUtils.offsetRect(anyOf, info);
        // packedOffset() packs x in the high and y in the low 32 bits
        final float n3 = Float.intBitsToFloat((int)(rect4.packedOffset() >> 32)) - info.left;
        // Offsets are relative to info's top-left corner: a packed x of 30 with info.left of 10
        // gives n3 = 20.
        final float n5 = Float.intBitsToFloat((int)(rect4.packedOffset() & 0xffffffffL)) - info.top;
        return factory.create(rect, dx, transform, new PlacementBlock(anyOf2, n3, n, n5, n2));
    }
}
