/*
 * Singleton function reference that builds a new SemaphoreSegment from a segment id and the
 * previous segment, with 0 as the third constructor argument.
 */
package unnamed;

public final class SegmentFactoryReference extends FunctionReference implements Function2 {
    /**
     * Shared instance; its reference metadata names createSegment on Constants with arity 2.
     */
    public static final SegmentFactoryReference INSTANCE = new SegmentFactoryReference(2, Constants.class, "createSegment", "createSegment(JLkotlinx/coroutines/sync/SemaphoreSegment;)Lkotlinx/coroutines/sync/SemaphoreSegment;", 1);

    @Override
    public final java.lang.Object invoke(java.lang.Object id, java.lang.Object prev) {
        long segmentId = ((Number) id).longValue();
        SemaphoreSegment previous = (SemaphoreSegment) prev;
        int initValue = Constants.INIT_VALUE;

        return new SemaphoreSegment(segmentId, previous, 0);
    }

    public SegmentFactoryReference(int arity, Class owner, String name, String signature, int flags) {
        super(arity, owner, name, signature, flags);
    }
}
