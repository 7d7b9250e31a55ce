package unnamed;

/**
 * Key made of an owner and a timestamp. equals and hashCode use both fields, so keys with equal
 * owners and the same timestamp find the same map entry.
 */
public final class TimedKey {
    public final TranscriptSlice owner;

    public final long timestamp;

    /** The same slice and time under the names MediaPlaybackController reads. */
    public final TranscriptSlice segment;
    public final long startTime;

    public TimedKey(TranscriptSlice owner, long timestamp) {
        this.owner = owner;
        this.timestamp = timestamp;
        this.segment = owner;
        this.startTime = timestamp;
    }

    /**
     * Indicates whether some other object is "equal to" this one.
     *
     * @param obj The object with which to compare.
     * @return true if obj is a TimedKey with an equal owner and the same timestamp; false otherwise.
     */
    @Override
    public final boolean equals(Object obj) {
        Object o = this;

        if (o == obj) {
            return true;
        }

        if (!(obj instanceof TimedKey)) {
            return false;
        }

        TimedKey key = (TimedKey) obj;
        o = this.owner;
        obj = key.owner;

        // safeEquals accepts null owners, but hashCode calls owner.hashCode() directly and throws
        // NullPointerException for a null owner.
        if (!ComposeHelpers.safeEquals(o, obj)) {
            return false;
        } else if (this.timestamp != key.timestamp) {
            return false;
        }

        return true;
    }

    /**
     * Returns a hash code built from the owner and the timestamp.
     *
     * @return a hash code value for this object
     */
    @Override
    public final int hashCode() {
        int interactionHash = this.owner.hashCode();
        int hashCode = interactionHash * 31;
        // Example: an owner hash of 2 and a timestamp of 5 give 2 * 31 + 5 = 67.
        return Long.hashCode(this.timestamp) + hashCode;
    }
}
