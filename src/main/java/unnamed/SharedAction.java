package unnamed;

import kotlin.Unit;

/** Function0 that captures nothing; 16 = does nothing (an action slot left empty). */
public final class SharedAction implements Action {
    public final int kind;

    public SharedAction(int kind) {
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        return Unit.INSTANCE;
    }
}
