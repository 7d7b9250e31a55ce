/*
 * Measures its child and, on normal passes or on the first lookahead pass, reports the child's
 * size to measurer, which returns new anchors and a target value for the shared painterState. When
 * the anchors differ from the current ones, the state takes the new anchors. It then either snaps
 * to the target under the interaction mutex or, if that mutex is busy, stores the target as the
 * drag target. hasMeasured latches once a lookahead pass runs and is cleared on detach. The layout
 * always takes the child's width and height.
 */
package unnamed;

public final class AsyncPainterNode extends Modifier2Node implements IntrinsicMeasurer {

    public OffsetController painterState;
    public Function2 measurer;
    public Surface2 lastSize;
    public boolean hasMeasured;

    @Override
    public void onDetached() {
        this.hasMeasured = false;
    }

    @Override
    public final LookaheadResult measure(MeasureScope scope, Measurable measurable, long constraints) {
        Offset2 placeable = measurable.measure(constraints);
        if (!scope.isLookingAhead() || !this.hasMeasured) {
            int measuredWidth = placeable.width;
            // Packs width into the high 32 bits and height into the low 32 bits, with the mask
            // preventing sign extension; width 100 and height 50 give (100L << 32) | 50.
            long size = placeable.height & 0xffffffffL | (long) measuredWidth << 32;
            Pair result = (Pair) this.measurer.invoke(new SizeValue(size), new Constraints(constraints));
            OffsetController state = this.painterState;
            LayoutState anchors = (LayoutState) result.first;
            Object target = result.second;
            if (!CoreUtils.areEqual(state.getAnchors(), anchors)) {
                state.anchorsState.setValue(anchors);
                Mutex2 mutex2 = state.interaction.mutex;
                // tryLock does not wait: if another interaction holds the mutex, the target is
                // kept as the drag target instead of moving the animation now.
                boolean locked = mutex2.tryLock();
                if (locked) {
                    try {
                        AnimationHelper animation = state.animation;
                        float position = state.getAnchors().positionOf(target);
                        // A NaN position means the anchors have no place for the target, so the
                        // animation and drag target are left alone while the current value still
                        // changes.
                        if (!Float.isNaN(position)) {
                            AnimationHelper.update(animation, position);
                            state.setDragTarget(null);
                        }
                        state.setCurrentValue(target);
                    } finally {
                        mutex2.unlock(null);
                    }
                }
                if (!locked) {
                    state.setDragTarget(target);
                }
            }
        }
        // Becomes true after any lookahead pass and stays true, so later lookahead passes skip the
        // anchor update until onDetached clears it.
        this.hasMeasured = scope.isLookingAhead() || this.hasMeasured;
        int width = placeable.width;
        int height = placeable.height;
        return scope.layout(width, height, EmptyMap.INSTANCE, new ValueFetcher(scope, this, placeable, 8));
    }
}
