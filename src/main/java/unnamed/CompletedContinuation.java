/*
 * Acts as one of two fixed za0 instances chosen by kind. Kind 0 throws IllegalStateException from
 * both k() and l(), while any other kind returns EmptyContext.INSTANCE from k() and ignores values
 * passed to l(). The static block builds the two shared instances once, so callers can reuse them
 * instead of allocating new ones.
 */
package unnamed;

public final class CompletedContinuation implements za0 {

    public final int kind;

    public static final CompletedContinuation ALREADY_COMPLETE;
    public static final CompletedContinuation EMPTY_COMPLETED;

    static {
        ALREADY_COMPLETE = new CompletedContinuation(0);
        EMPTY_COMPLETED = new CompletedContinuation(1);
    }

    public CompletedContinuation(
            int n) {
        kind = n;
    }

    private final void discard(
            Object obj) {
        return;
    }

    @Override
    public final Decoration k() {
        int n = kind;
        switch (n) {
            default:
                return EmptyContext.INSTANCE;
            case 0:
                throw new IllegalStateException("This continuation is already complete".toString());
        }
    }

    @Override
    public final void l(Object obj) {
        int n = kind;
        switch (n) {
            default:
                break;
            case 0:
                throw new IllegalStateException("This continuation is already complete".toString());
        }
    }

    @Override

    public final String toString() {
        // Only kind 0 gets the custom message; every other kind falls back to Object's default
        // class-and-hash string.
        switch (kind) {
            case 0:
                return "This continuation is already complete";
            default:
                return super.toString();
        }
    }
}
