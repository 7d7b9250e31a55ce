/*
 * Timing spec whose delayed duration is delay plus duration, converted from milliseconds to
 * nanoseconds.
 */
package unnamed;

public interface DurationSpec extends TimedSpec {
    int getDelayMillis();

    int getDurationMillis();

    @Override // unnamed.TimedSpec
    default long getDelayedDuration(MediaSourceInfo mediaSourceInfo, MediaSourceInfo mediaSourceInfo2, MediaSourceInfo mediaSourceInfo3) {
        int delayMillis = getDelayMillis();
        // E.g. a 100 ms delay and 300 ms duration give 400,000,000 ns.
        return (getDurationMillis() + delayMillis) * 1000000L;
    }
}
