package unnamed;

import kotlin.Unit;

/**
 * Every index forwards the argument, unboxed to a long, and returns Unit.INSTANCE. The
 * argument must be a non-null Long.
 */
public final class LongConsumerAdapter implements ValueFunction {
    public final int index;
    public final Listener target;

    public LongConsumerAdapter(Listener target, int index) {
        this.index = index;
        this.target = target;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (this.index) {
            case 0:
                this.target.onValue(((Long) obj).longValue());
                return Unit.INSTANCE;
            case 1:
                this.target.onValue(((Long) obj).longValue());
                return Unit.INSTANCE;
            default:
                this.target.onValue(((Long) obj).longValue());
                return Unit.INSTANCE;
        }
    }
}
