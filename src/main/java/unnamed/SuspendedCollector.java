/*
 * Continuation for ColorMatrix2.collect. invokeSuspend stores the resumed value and re-enters
 * collect with this object.
 */
package unnamed;

public final class SuspendedCollector extends Continuation {
    public long offset;
    public Object argument;
    public boolean isActive;
    public int label;
    public ValueKey collector;

    public SuspendedCollector(Continuation2 continuation2) {
        super(continuation2);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.argument = obj;
        // Setting the sign bit of label tells collect it is being resumed, so it reuses this
        // continuation.
        this.label |= Integer.MIN_VALUE;
        return ColorMatrix2.collect(false, 0L, null, this);
    }
}
