/*
 * Supplies fixed backoff settings through BackoffPolicy: 300 ms initial delay, 40 ms step, 400 ms
 * cap, factor 16 and no jitter.
 */
package unnamed;

public final class DefaultTimeouts implements BackoffPolicy {
    @Override
    public final long initialDelayMs() {
        return 300;
    }

    @Override
    public final long stepMs() {
        return 40;
    }

    @Override
    public final long maxDelayMs() {
        return 400;
    }

    @Override
    public final float backoffFactor() {
        return 16.0f;
    }

    @Override
    public final long jitterMs() {
        return 0L;
    }
}
