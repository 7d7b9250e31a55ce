package unnamed;

import androidx.compose.foundation.gestures.TapGestureDetectorKt;
import androidx.compose.ui.input.pointer.AwaitPointerEventScope;
import androidx.compose.ui.input.pointer.PointerEventPass;
import kotlin.coroutines.Continuation;

/** Pointer awaits in the compiled form the hand-compiled pointer lambdas call (explicit continuation). */
public final class rk3 {
    private rk3() {
    }

    /** awaitFirstDown with its defaults (mask 3: requireUnconsumed true, pass Main). */
    public static Object b(AwaitPointerEventScope scope, Continuation continuation, int mask) {
        return TapGestureDetectorKt.awaitFirstDown(scope, true, PointerEventPass.Main, continuation);
    }

    /** scope.awaitPointerEvent(pass) (kj3.a(pass, continuation) in Kotlin). */
    public static Object awaitPointerEvent(AwaitPointerEventScope scope, PointerEventPass pass, Continuation continuation) {
        return scope.awaitPointerEvent(pass, continuation);
    }
}
