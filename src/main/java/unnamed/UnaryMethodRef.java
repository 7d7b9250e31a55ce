package unnamed;

import kotlin.Unit;

/** A bound one-argument method reference of the chat (the name strings are kept by the caller only), by kind: 10 ChatViewModel.handleInput(text) (a tapped message's text). */
public final class UnaryMethodRef implements Lambda1, FunctionHandle {
    public final Object receiver;
    public final int kind;

    public UnaryMethodRef(int arity, Object receiver, Class owner, String name, String signature, int flags, int unused, int kind) {
        this.receiver = receiver;
        this.kind = kind;
    }

    @Override
    public Object apply(Object arg) {
        ((ChatViewModel) this.receiver).handleInput((String) arg);
        return Unit.INSTANCE;
    }
}
