package unnamed;

import kotlin.jvm.internal.FunctionReferenceImpl;

/**
 * A Kotlin function reference (arity, bound receiver, owner class, name, signature, flags). The
 * seven-argument form carries one more int that the reference does not use.
 */
public abstract class ClassTarget extends FunctionReferenceImpl {
    /** The bound receiver (null for an unbound reference), as subclasses read it. */
    public final Object second;

    public ClassTarget(int arity, Class owner, String name, String signature, int flags) {
        super(arity, owner, name, signature, flags);
        this.second = null;
    }

    public ClassTarget(int arity, Object receiver, Class owner, String name, String signature, int flags, int unused) {
        super(arity, receiver, owner, name, signature, flags);
        this.second = receiver;
    }
}
