/*
 * Continuation frame for ResultOwner.resume. On resume it stores the value and sets the sign bit
 * of label to mark a resumption. It then re-enters resume with null arguments and itself.
 */
package unnamed;

public final class ResultContinuation extends ScopedTask {
    public Object result;
    public int label;
    public final ResultOwner owner;

    public ResultContinuation(ResultOwner parameterResultOwner, ScopedTask scopedTask) {
        super(scopedTask);
        this.owner = parameterResultOwner;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return ResultOwner.resume(this.owner, null, null, this);
    }
}
