package unnamed;

import kotlin.Unit;

/** Holder of Kotlin's Unit: INSTANCE is Unit.INSTANCE (a variable declared Unit2 is a Unit). */
public final class Unit2 {
    public static final Unit INSTANCE = Unit.INSTANCE;

    private Unit2() {
    }
}
