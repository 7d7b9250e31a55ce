/*
 * Adapts ChatViewModel.startProject into a two-argument function: invoke casts both arguments to
 * String and calls the method on the stored receiver.
 */
package unnamed;

import kotlin.Unit;

/** A bound two-argument method of the chat, by kind: 5 ChatViewModel.startProject(text, mode). */
public final class BinaryMethodRef implements Lambda2, FunctionHandle {
    public final Object receiver;
    public final int kind;

    /**
     * Only receiver and kind are kept; arity, owner, name, signature and flags are accepted and
     * dropped.
     */
    public BinaryMethodRef(int arity, Object receiver, Class owner, String name, String signature, int flags, int unused, int kind) {
        this.receiver = receiver;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object text, Object mode) {
        ((ChatViewModel) this.receiver).startProject((String) text, (String) mode);
        return Unit.INSTANCE;
    }
}
