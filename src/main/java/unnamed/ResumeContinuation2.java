/*
 * Continuation that records the value it is resumed with, sets the top bit of resultBits, and
 * calls mutex.await again with itself, so the suspended call resumes from its saved label.
 */
package unnamed;

public final class ResumeContinuation2 extends ScopedTask {
    public int label;
    public Object result;
    public int resultBits;
    public final Mutex3 mutex;

    public ResumeContinuation2(Mutex3 mutex, ScopedTask completion) {
        super(completion);
        this.mutex = mutex;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.resultBits |= 0x80000000;
        return this.mutex.await(null, null, null, this);
    }
}
