package unnamed;

import kotlin.coroutines.intrinsics.IntrinsicsKt;

/** Holder of the coroutine-suspended marker (IntrinsicsKt.COROUTINE_SUSPENDED). */
public final class td0 {
    public static final Object COROUTINE_SUSPENDED = IntrinsicsKt.getCOROUTINE_SUSPENDED();

    private td0() {
    }
}
