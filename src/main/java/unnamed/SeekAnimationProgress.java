/*
 * Mutable holder of one seek animation's progress: elapsed nanos, spec, completion flag, current
 * value, start and velocity values, and two durations. Callers write the public fields directly,
 * and toString prints every one of them.
 */
package unnamed;

public final class SeekAnimationProgress {
    public long progressNanos;
    public NotEnabledMarker animationSpec;
    public boolean isComplete;
    public float value;
    public AnimatedFloat initialVelocity;
    public long durationNanos;
    public long animationSpecDuration;
    /**
     * Only start is set at construction, to 0; the other fields begin at their Java defaults.
     */
    public final AnimatedFloat start = new AnimatedFloat(0.0F);

    @Override
    public final String toString() {
        return "progress nanos: " + progressNanos + ", animationSpec: " + animationSpec + ", isComplete: " + isComplete
                + ", value: " + value + ", start: " + start + ", initialVelocity: " + initialVelocity
                + ", durationNanos: " + durationNanos + ", animationSpecDuration: " + animationSpecDuration;
    }
}
