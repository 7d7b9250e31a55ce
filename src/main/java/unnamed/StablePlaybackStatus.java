/*
 * Wraps a StatusTarget; isStable delegates to HttpUtils.D with this instance. Two instances are
 * equal only when they hold the same target reference. The hash comes from the target, so equal
 * instances always share a hash.
 */
package unnamed;

public final class StablePlaybackStatus implements PlaybackStatus {
    public final StatusTarget target;

    public StablePlaybackStatus(StatusTarget target) {
        this.target = target;
    }

    @Override
    public final boolean isStable() {
        return HttpUtils.D(this);
    }

    @Override
    public final boolean equals(Object other) {
        if(this != other) {
            if(!(other instanceof StablePlaybackStatus)) {
                return false;
            }

            if(this.target != ((StablePlaybackStatus)other).target) {
                return false;
            }

            return true;
        }

        return true;
    }

    @Override
    public final int hashCode() {
        return this.target.hashCode();
    }
}
