package unnamed;

import kotlin.Unit;

/** INSTANCE = Unit.INSTANCE (what a Function1 with no result returns). */
public final class NoResult {
    public static final Unit INSTANCE = Unit.INSTANCE;

    private NoResult() {
    }
}
