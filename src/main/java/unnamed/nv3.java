package unnamed;

import kotlin.Unit;

/** Holder of Kotlin's Unit: a is Unit.INSTANCE. */
public final class nv3 {
    public static final Unit a = Unit.INSTANCE;

    private nv3() {
    }
}
