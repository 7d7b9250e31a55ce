package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * A one-argument function reference, chosen by kind; the receiver is bound. Kind 6 hands the
 * typed SMS code to SmsVerifier.onCodeChange.
 */
public final class ServiceProxy extends ClassTarget implements Function1 {
    public final int kind;
    public final Object target;

    public ServiceProxy(int arity, Object receiver, Class owner, String name, String signature, int flags, int index, int kind) {
        super(arity, receiver, owner, name, signature, flags, index);
        this.kind = kind;
        this.target = receiver;
    }

    @Override
    public final Object invoke(Object value) {
        switch (this.kind) {
            case 6:
                ((SmsVerifier) this.target).onCodeChange((String) value);
                return Unit.INSTANCE;
            default:
                throw new IllegalStateException("ServiceProxy kind " + this.kind);
        }
    }
}
