/*
 * Continuation state for TextClassifierHelper.classifyCached, keeping the text, a pending value, a
 * helper, a time and the step label across suspension.
 */
package unnamed;

public final class SuspendingLoader extends ScopedTask {

    public CharSequence text;

    public Object pending;

    public NoOpHelper helper;

    public long time;

    public Object result;

    public int label;

    public final TextClassifierHelper classifier;

    public SuspendingLoader(TextClassifierHelper textClassifierHelper, ScopedTask continuation) {
        super(continuation);
        this.classifier = textClassifierHelper;
    }

    // Stores the result and re-enters the suspended call.
    @Override
    public final Object q(Object obj) {
        this.result = obj;
        // The sign bit of label is set while the lower bits stay as they were, and then
        // classifyCached is re-entered with null and zero arguments and this object; its result is
        // returned to the caller.
        this.label |= Integer.MIN_VALUE;
        return TextClassifierHelper.classifyCached(this.classifier, null, 0L, null, this);
    }
}
