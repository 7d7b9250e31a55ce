package unnamed;

import java.util.concurrent.CancellationException;
import kotlin.jvm.internal.Intrinsics;

/**
 * CancellationException that carries the cancelled id1 job and an optional cause, compares by
 * message, job and cause, and is built without capturing a stack trace.
 */
public final class JobCancellationException extends CancellationException {
    /**
     * Being transient, the job is left out if the exception is serialized.
     */
    public final transient id1 job;

    public JobCancellationException(String str, Throwable th, id1 job) {
        super(str);
        this.job = job;
        // initCause runs only for a non-null cause; otherwise getCause stays null.
        if (th != null) {
            initCause(th);
        }
    }

    public boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (!(obj instanceof JobCancellationException)) {
            return false;
        }
        JobCancellationException jobCancellationException = (JobCancellationException) obj;
        return Intrinsics.areEqual(jobCancellationException.getMessage(), getMessage()) && Intrinsics.areEqual(jobCancellationException.job, this.job) && Intrinsics.areEqual(jobCancellationException.getCause(), getCause());
    }

    @Override
    public Throwable fillInStackTrace() {
        // No frames are captured, which keeps construction cheap, and getStackTrace returns an
        // empty array.
        setStackTrace(new StackTraceElement[0]);
        return this;
    }

    public int hashCode() {
        String message = getMessage();
        // hashCode requires a non-null message and fails at this check otherwise.
        Intrinsics.checkNotNull(message);
        Throwable cause = getCause();
        return (this.job.hashCode() + (message.hashCode() * 31)) * 31 + (cause != null ? cause.hashCode() : 0);
    }

    public String toString() {
        return super.toString() + "; job=" + this.job;
    }
}
