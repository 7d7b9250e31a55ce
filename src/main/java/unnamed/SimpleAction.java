package unnamed;

import kotlin.Unit;

/** An action that does nothing (7: the click slot of a photo that cannot be opened). */
public final class SimpleAction implements Action {
    private final int kind;

    public SimpleAction(int kind) {
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        return Unit.INSTANCE;
    }
}
