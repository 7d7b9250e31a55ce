package unnamed;

import kotlin.Unit;

/** A bound method of the toast publisher, by kind: 5 StateCounter.show(message, true). */
public final class ControllerMethodRef implements Lambda1 {
    public final Object receiver;
    public final int kind;

    public ControllerMethodRef(int arity, Object receiver, Class owner, String name, String signature, int flags, int kind) {
        this.receiver = receiver;
        this.kind = kind;
    }

    @Override
    public Object apply(Object message) {
        ((StateCounter) this.receiver).show((String) message, true);
        return Unit.INSTANCE;
    }
}
