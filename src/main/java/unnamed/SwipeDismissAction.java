/*
 * Runs once per animation frame, moving an anchored offset toward a clamped target and stopping or
 * ending the animation at its limits. Each call clamps the scope's position to threshold and
 * applies the difference to offsetState when the anchor converts it unchanged. It then either
 * resets the anchor and stops, or throws AnimationStoppedException carrying the anchor's offset
 * and onDismiss.value.
 */
package unnamed;

public final class SwipeDismissAction implements Function1 {
    public final CursorOffsetMapper anchor;
    public final float threshold;
    public final FloatRef offsetState;
    public final BooleanFlag flingState;
    public final boolean dismissLeft;
    public final float velocityLimit;
    public final CounterFlag gestureState;
    public final int maxOffset;
    public final FileHolder onDismiss;

    public SwipeDismissAction(
            CursorOffsetMapper anchor,
            float threshold,
            FloatRef offsetState,
            BooleanFlag flingState,
            boolean dismissLeft,
            float velocityLimit,
            CounterFlag gestureState,
            int maxOffset,
            FileHolder onDismiss) {
        this.anchor = anchor;
        this.threshold = threshold;
        this.offsetState = offsetState;
        this.flingState = flingState;
        this.dismissLeft = dismissLeft;
        this.velocityLimit = velocityLimit;
        this.gestureState = gestureState;
        this.maxOffset = maxOffset;
        this.onDismiss = onDismiss;
    }

    @Override
    public final Object invoke(Object animationScope) {
        AnimationScope scope = (AnimationScope) animationScope;
        if (!StepSearch.isAtTarget(this.anchor)) {
            // Clamp the animated position to the threshold.
            float target;
            // threshold is a ceiling when positive and a floor otherwise: threshold 100 with
            // position 130 gives 100, threshold -100 with position -130 gives -100.
            if (this.threshold > 0.0f) {
                target = ((Number) scope.positionState.getValue()).floatValue();
                if (target > this.threshold) {
                    target = this.threshold;
                }
            } else {
                target = ((Number) scope.positionState.getValue()).floatValue();
                if (target < this.threshold) {
                    target = this.threshold;
                }
            }
            // offsetState holds the amount already applied; with target 100 and offsetState 60,
            // delta is 40.
            float delta = target - this.offsetState.value;
            float pxDelta = this.anchor.toPx(delta);
            if (!StepSearch.isAtTarget(this.anchor) && !StepSearch.isBeyondLimit(this.dismissLeft, this.anchor)) {
                // If toPx returns a different amount, the animation stops and flingState is
                // cleared without applying anything.
                if (delta != pxDelta) {
                    scope.stop();
                    this.flingState.value = false;
                    return Unit.INSTANCE;
                }
                this.offsetState.value += delta;
                if (this.dismissLeft) {
                    if (((Number) scope.positionState.getValue()).floatValue() > this.velocityLimit) {
                        scope.stop();
                    }
                } else if (((Number) scope.positionState.getValue()).floatValue() < (-this.velocityLimit)) {
                    scope.stop();
                }
                if (this.dismissLeft) {
                    // Only once gestureState reaches 2 is the anchor pulled back to maxOffset,
                    // negated for dismissLeft.
                    if (this.gestureState.value >= 2 && (0 - this.anchor.getLastIndex()) > this.maxOffset) {
                        this.anchor.setPosition(0 - this.maxOffset, 0);
                    }
                } else if (this.gestureState.value >= 2 && this.anchor.getStartOffset() > this.maxOffset) {
                    this.anchor.setPosition(this.maxOffset, 0);
                }
            }
        }
        // These checks run even when the block above was skipped.
        if (StepSearch.isBeyondLimit(this.dismissLeft, this.anchor)) {
            this.anchor.setPosition(0, 0);
            this.flingState.value = false;
            scope.stop();
        } else if (StepSearch.isAtTarget(this.anchor)) {
            int position = this.anchor.offsetForPosition(0);
            throw new AnimationStoppedException(position, (AnimationState2) this.onDismiss.value);
        }
        return Unit.INSTANCE;
    }
}
