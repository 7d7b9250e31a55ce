/*
 * Lookahead-pass delegate for a layout modifier node. Each intrinsic and measure call goes to the
 * node's modifier, with this delegate as the scope and the lookahead delegate of the node's source
 * as the measurable. Both the source and its lookahead delegate must be present, because
 * Intrinsics.checkNotNull throws if either is null. measure also records the modifier's result on
 * this delegate and returns the delegate itself as the placeable.
 */
package unnamed;

public final class LookaheadDelegateWrapper extends LookaheadDelegate {
    public final LayoutModifierNodeImpl wrapped;

    public LookaheadDelegateWrapper(LayoutModifierNodeImpl layoutModifierNodeImpl) {
        super(layoutModifierNodeImpl);
        this.wrapped = layoutModifierNodeImpl;
    }

    @Override
    public final int minIntrinsicWidth(int i) {
        // The four intrinsic methods share the same steps and differ only in the final call on the
        // modifier.
        IntrinsicMeasurer intrinsicMeasurer = this.wrapped.modifier;
        MeasurableAdapter measurableAdapter = this.wrapped.source;
        Intrinsics.checkNotNull(measurableAdapter);
        LookaheadDelegate lookaheadDelegate = measurableAdapter.getLookaheadDelegate();
        Intrinsics.checkNotNull(lookaheadDelegate);
        return intrinsicMeasurer.minIntrinsicWidth(this, lookaheadDelegate, i);
    }

    @Override
    public final Placeable measure(long j) {
        checkConstraints(j);
        new Constraints(j);
        IntrinsicMeasurer intrinsicMeasurer = this.wrapped.modifier;
        MeasurableAdapter measurableAdapter = this.wrapped.source;
        Intrinsics.checkNotNull(measurableAdapter);
        LookaheadDelegate lookaheadDelegate = measurableAdapter.getLookaheadDelegate();
        Intrinsics.checkNotNull(lookaheadDelegate);
        // The result is stored on this delegate before it is returned, so callers read the
        // measured size from this object.
        LookaheadDelegate.setMeasuredResult(this, intrinsicMeasurer.measure(this, lookaheadDelegate, j));
        return this;
    }

    @Override
    public final int maxIntrinsicHeight(int i) {
        IntrinsicMeasurer intrinsicMeasurer = this.wrapped.modifier;
        MeasurableAdapter measurableAdapter = this.wrapped.source;
        Intrinsics.checkNotNull(measurableAdapter);
        LookaheadDelegate lookaheadDelegate = measurableAdapter.getLookaheadDelegate();
        Intrinsics.checkNotNull(lookaheadDelegate);
        return intrinsicMeasurer.maxIntrinsicHeight(this, lookaheadDelegate, i);
    }

    @Override
    public final int maxIntrinsicWidth(int i) {
        IntrinsicMeasurer intrinsicMeasurer = this.wrapped.modifier;
        MeasurableAdapter measurableAdapter = this.wrapped.source;
        Intrinsics.checkNotNull(measurableAdapter);
        LookaheadDelegate lookaheadDelegate = measurableAdapter.getLookaheadDelegate();
        Intrinsics.checkNotNull(lookaheadDelegate);
        return intrinsicMeasurer.maxIntrinsicWidth(this, lookaheadDelegate, i);
    }

    @Override
    public final int calculateAlignmentLine(AlignmentLine alignmentLine) {
        // The value computed by measureInScope is passed to Placer.place and then returned
        // unchanged.
        int measureInScope = FlowBuilders.measureInScope(this, alignmentLine);
        Placer.place(measureInScope, alignmentLine);
        return measureInScope;
    }

    @Override
    public final int minIntrinsicHeight(int i) {
        IntrinsicMeasurer intrinsicMeasurer = this.wrapped.modifier;
        MeasurableAdapter measurableAdapter = this.wrapped.source;
        Intrinsics.checkNotNull(measurableAdapter);
        LookaheadDelegate lookaheadDelegate = measurableAdapter.getLookaheadDelegate();
        Intrinsics.checkNotNull(lookaheadDelegate);
        return intrinsicMeasurer.minIntrinsicHeight(this, lookaheadDelegate, i);
    }
}
