/*
 * Wraps a DeferredActionRunner with a one-entry memo of its last resolve call, keyed on the
 * offset, the indices object and the work cost.
 */
package unnamed;

public final class CachedLookupResolver implements Resolver {
    public final DeferredActionRunner delegate;
    public Flags cachedOffset;
    public ResolveKey cachedSource;
    public Flags cachedLength;
    public ResolvedValue cachedResult;

    public CachedLookupResolver(DeferredActionRunner delegate) {
        this.delegate = delegate;
    }

    /**
     * Returns the previous result while the inputs match the previous call;
     * otherwise asks the delegate and remembers the inputs and result.
     */
    @Override
    public long resolve(ResolveBounds modifiers, long requestedOffset, ResolveKey indices, long workCost) {
        if (this.cachedResult != null) {
            Flags offsetKey = this.cachedOffset;
            // Offsets and costs are compared with Flags.same on the boxed longs, while indices
            // must be the very same object, not merely an equal one.
            boolean offsetMatch = offsetKey != null && Flags.same(offsetKey.value, requestedOffset);
            if (offsetMatch && this.cachedSource == indices) {
                Flags lengthKey = this.cachedLength;
                boolean lengthMatch = lengthKey != null && Flags.same(lengthKey.value, workCost);
                if (lengthMatch) {
                    return this.cachedResult.value;
                }
            }
        }
        // modifiers is not part of the key, so a call that differs only in modifiers returns the
        // cached value; a miss replaces the single entry.
        long result = this.delegate.resolve(modifiers, requestedOffset, indices, workCost);
        this.cachedOffset = new Flags(requestedOffset);
        this.cachedSource = indices;
        this.cachedLength = new Flags(workCost);
        this.cachedResult = new ResolvedValue(result);
        return result;
    }
}
