/*
 * Moves a float from initial to target after a delay and over a duration, both given in
 * milliseconds and stored as nanoseconds. getValue eases the clamped progress, and getVelocity
 * differentiates getValue over the last millisecond.
 */
package unnamed;

public final class TimedFloatAnimation implements FloatAnimation {
    public final int mode;
    public final EasingCurve easing;
    public final long durationNanos;
    public final long delayNanos;

    public TimedFloatAnimation(int durationMillis, int delayMillis, EasingCurve easing) {
        this.mode = durationMillis;
        this.easing = easing;
        this.durationNanos = durationMillis * 1000000L;
        this.delayNanos = delayMillis * 1000000L;
    }

    @Override
    public final long getDurationNanos(float initialValue, float targetValue, float initialVelocity) {
        return this.delayNanos + this.durationNanos;
    }

    @Override
    public final float getValue(float initialValue, float targetValue, float initialVelocity, long playTimeNanos) {
        long elapsed = playTimeNanos - this.delayNanos;
        if (elapsed < 0) {
            elapsed = 0;
        }
        long duration = this.durationNanos;
        if (elapsed > duration) {
            elapsed = duration;
        }
        // A zero duration (mode 0) gives progress 1, so the value is the target at once and no 0/0
        // occurs. For example, duration 300 ms, delay 100 ms and play time 250 ms give elapsed 150
        // ms and progress 0.5.
        float progress = this.mode == 0 ? 1.0f : ((float) elapsed) / duration;
        float fraction = this.easing.apply(progress);
        return (targetValue * fraction) + ((1 - fraction) * initialValue);
    }

    @Override
    public final float getVelocity(float initialValue, float targetValue, float initialVelocity, long playTimeNanos) {
        long elapsed = playTimeNanos - this.delayNanos;
        if (elapsed < 0) {
            elapsed = 0;
        }
        long clampedTime = this.durationNanos;
        if (elapsed <= clampedTime) {
            clampedTime = elapsed;
        }
        // Before the delay ends, or at its very start, the incoming velocity is returned
        // unchanged.
        if (clampedTime == 0) {
            return initialVelocity;
        }
        // The change over one millisecond is multiplied by 1000, giving units per second: values
        // 4.0 and 4.1 one millisecond apart give 100.
        long previousTime = this.delayNanos + clampedTime - 1000000;
        float previousValue = getValue(initialValue, targetValue, initialVelocity, previousTime);
        return (getValue(initialValue, targetValue, initialVelocity, this.delayNanos + clampedTime) - previousValue) * 1000.0f;
    }
}
