/*
 * Value holder that, on every read, feeds the transition's current segment into holder and then
 * returns holder.valueState.
 */
package unnamed;

public final class StateDelegate implements ValueHolder {
    public final TransitionHost controller;
    public final TransitionAnimation holder;
    public UnaryFunction spec;
    public ContinuationBase3 valueOf;

    public StateDelegate(TransitionHost controller, TransitionAnimation holder, UnaryFunction spec, UnaryFunction valueOf) {
        this.controller = controller;
        this.holder = holder;
        this.spec = spec;
        // The cast requires valueOf to be a ContinuationBase3; it is cast back to UnaryFunction
        // wherever it is called.
        this.valueOf = (ContinuationBase3) valueOf;
    }

    @Override
    public final Object getValue() {
        update(this.controller.transition.currentSegment());
        return this.holder.valueState.getValue();
    }

    public final void update(PairMatcher pairMatcher) {
        Object targetValue = ((UnaryFunction) this.valueOf).invoke(pairMatcher.getSecond());
        // While seeking, both ends are reset from the segment's first and second states; otherwise
        // only the target moves. In both cases spec chooses the curve from the whole pair.
        if (this.controller.transition.isSeeking()) {
            this.holder.updateInitialAndTarget(((UnaryFunction) this.valueOf).invoke(pairMatcher.getFirst()), targetValue, (EasingCurve) this.spec.invoke(pairMatcher));
        } else {
            this.holder.updateTarget(targetValue, (EasingCurve) this.spec.invoke(pairMatcher));
        }
    }
}
