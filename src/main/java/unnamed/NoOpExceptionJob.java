/*
 * A dd1 created under a parent bd1 whose B returns false for any throwable.
 */
package unnamed;

public final class NoOpExceptionJob extends dd1 {

    @Override
    public final boolean B(Throwable th) {
        return false;
    }

    public NoOpExceptionJob(bd1 parent) {
        super(parent);
    }
}
