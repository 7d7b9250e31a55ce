/*
 * Gives Java code one shared Unit value to return from Kotlin function types.
 */
package unnamed;

import kotlin.Unit;

/** INSTANCE = Unit.INSTANCE. */
public final class VoidResult {
    public static final Unit INSTANCE = Unit.INSTANCE;

    private VoidResult() {
    }
}
