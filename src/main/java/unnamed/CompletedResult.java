/*
 * Immutable record of a completed continuation: the result value plus its cancel handler,
 * cancellation callback, idempotent-resume value and cancellation cause. The bitmask constructor
 * and copy build variants of it. equals, hashCode and toString cover all five fields.
 */
package unnamed;

public final class CompletedResult {
    public final Object result;
    public final CancelHandler cancelHandler;
    public final Function3 onCancellation;
    public final Object idempotentResume;
    public final Throwable cancelCause;

    public CompletedResult(Object result, CancelHandler cancelHandler, Function3 onCancellation, Object idempotentResume, Throwable cancelCause) {
        this.result = result;
        this.cancelHandler = cancelHandler;
        this.onCancellation = onCancellation;
        this.idempotentResume = idempotentResume;
        this.cancelCause = cancelCause;
    }

    /**
     * Each set bit drops one argument: bit 2 nulls the handler, bit 4 the onCancellation callback
     * and bit 16 the cause, while idempotentResume is always null. For example, i = 6 keeps only
     * the result and the cause.
     */
    public CompletedResult(Object result, CancelHandler cancelHandler, Function3 onCancellation, Throwable cancelCause, int i) {
        this(result, (i & 2) != 0 ? null : cancelHandler, (i & 4) != 0 ? null : onCancellation, null, (i & 16) != 0 ? null : cancelCause);
    }

    /**
     * Result, onCancellation and idempotentResume always come from source. Bit 2 of i keeps the
     * source handler instead of newHandler, and bit 16 keeps the source cause instead of th, so i
     * = 18 returns a copy equal to source.
     */
    public static CompletedResult copy(CompletedResult source, CancelHandler newHandler, Throwable th, int i) {
        Object result = source.result;
        if ((i & 2) != 0) {
            newHandler = source.cancelHandler;
        }
        CancelHandler handler = newHandler;
        Function3 onCancellation = source.onCancellation;
        Object idempotentResume = source.idempotentResume;
        if ((i & 16) != 0) {
            th = source.cancelCause;
        }
        Throwable cancelCause = th;
        return new CompletedResult(result, handler, onCancellation, idempotentResume, cancelCause);
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof CompletedResult)) {
            return false;
        }
        CompletedResult other = (CompletedResult) obj;
        // Two instances are equal only when all five fields match under ObjectChecks.areEqual, so
        // equality is by content rather than identity.
        if (!ObjectChecks.areEqual(this.result, other.result) || !ObjectChecks.areEqual(this.cancelHandler, other.cancelHandler) || !ObjectChecks.areEqual(this.onCancellation, other.onCancellation) || !ObjectChecks.areEqual(this.idempotentResume, other.idempotentResume) || !ObjectChecks.areEqual(this.cancelCause, other.cancelCause)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        Object obj = this.result;
        int i = 0;
        // Combines the field hashes in declaration order with multiplier 31, counting each null
        // field as 0, which keeps it consistent with equals.
        int hashCode = (obj == null ? 0 : obj.hashCode()) * 31;
        CancelHandler handler = this.cancelHandler;
        int hashCode2 = (hashCode + (handler == null ? 0 : handler.hashCode())) * 31;
        Function3 function3 = this.onCancellation;
        int hashCode3 = (hashCode2 + (function3 == null ? 0 : function3.hashCode())) * 31;
        Object obj2 = this.idempotentResume;
        int hashCode4 = (hashCode3 + (obj2 == null ? 0 : obj2.hashCode())) * 31;
        Throwable th = this.cancelCause;
        if (th != null) {
            i = th.hashCode();
        }
        return hashCode4 + i;
    }

    @Override
    public final String toString() {
        return "CompletedContinuation(result=" + this.result + ", cancelHandler=" + this.cancelHandler + ", onCancellation=" + this.onCancellation + ", idempotentResume=" + this.idempotentResume + ", cancelCause=" + this.cancelCause + ')';
    }
}
