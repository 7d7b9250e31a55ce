/*
 * Holds one animation's state: the current value in a mutable state object, the velocity as a
 * vector built through the ResourceRegistry's converters, the last-frame and finished timestamps,
 * and a running flag. getVelocity and toString convert the vector back to the value type on each
 * call.
 */
package unnamed;

public final class AnimationState2 implements ValueHolder {
    public final ResourceRegistry typeConverter;
    public final MutableState valueState;
    public MediaSourceInfo velocityVector;
    public long lastFrameTimeNanos;
    public long finishedTimeNanos;
    public boolean isRunning;

    public AnimationState2(ResourceRegistry resourceRegistry, Object obj, MediaSourceInfo mediaSourceInfo, int i) {
        // Bit 4 of the flag argument discards the given velocity, so the main constructor derives
        // it from the value. Both timestamps start at Long.MIN_VALUE and the state starts not
        // running.
        this(resourceRegistry, obj, (i & 4) != 0 ? null : mediaSourceInfo, Long.MIN_VALUE, Long.MIN_VALUE, false);
    }

    public AnimationState2(ResourceRegistry resourceRegistry, Object obj, MediaSourceInfo mediaSourceInfo, long lastFrameTimeNanos, long finishedTimeNanos, boolean isRunning) {
        this.typeConverter = resourceRegistry;
        this.valueState = AppHelpers.createMutableState(obj);
        MediaSourceInfo vector;
        if (mediaSourceInfo != null) {
            vector = Modifier3.copyVector(mediaSourceInfo);
        } else {
            // With no velocity given, the vector is made by converting the value itself and is
            // then reset.
            vector = (MediaSourceInfo) resourceRegistry.convertToVector.invoke(obj);
            vector.reset();
        }
        this.velocityVector = vector;
        this.lastFrameTimeNanos = lastFrameTimeNanos;
        this.finishedTimeNanos = finishedTimeNanos;
        this.isRunning = isRunning;
    }

    public final Object getVelocity() {
        return this.typeConverter.convertFromVector.invoke(this.velocityVector);
    }

    @Override
    public final Object getValue() {
        return this.valueState.getValue();
    }

    @Override
    public final String toString() {
        MutableState mutableState = this.valueState;
        return "AnimationState(value=" + mutableState.getValue() + ", velocity=" + getVelocity() + ", isRunning=" + this.isRunning + ", lastFrameTimeNanos=" + this.lastFrameTimeNanos + ", finishedTimeNanos=" + this.finishedTimeNanos + ')';
    }
}
