package unnamed;

import kotlin.Unit;

/** Holder of Kotlin's Unit: INSTANCE is Unit.INSTANCE (a variable declared UnitValue is a Unit). */
public final class UnitValue {
    public static final Unit INSTANCE = Unit.INSTANCE;

    private UnitValue() {
    }
}
