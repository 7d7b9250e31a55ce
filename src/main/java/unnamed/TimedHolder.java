/*
 * Adds a mutable millisecond timestamp field to TimedBase.
 */
package unnamed;

public final class TimedHolder extends TimedBase {
    public long timestampMillis;
}
