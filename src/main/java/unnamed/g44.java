package unnamed;

import java.util.List;

import kotlin.collections.CollectionsKt;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.CoroutineContext;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Job;

/** Static holder of merged library functions (coroutine builders, collections); add members as needed. */
public final class g44 {
    private g44() {
    }

    /** launch(scope, context, start, block) with Kotlin's default-argument mask (bit 0 context, bit 1 start). */
    public static Job I(CoroutineScope scope, CoroutineContext context, CoroutineStart start, Function2 block, int mask) {
        return BuildersKt.launch(scope, (mask & 1) != 0 ? EmptyCoroutineContext.INSTANCE : context,
                (mask & 2) != 0 ? CoroutineStart.DEFAULT : start, block);
    }

    /** withContext(context, block). */
    public static Object Y(CoroutineContext context, Function2 block, Continuation completion) {
        return BuildersKt.withContext(context, block, completion);
    }

    /** listOf(element). */
    public static List K(Object element) {
        return CollectionsKt.listOf(element);
    }

    /** background(colour, shape). */
    public static androidx.compose.ui.Modifier o(androidx.compose.ui.Modifier modifier, long color, androidx.compose.ui.graphics.Shape shape) {
        return ComposeBridge.background(modifier, color, shape);
    }

    /** A bottom sheet shown while visible (onDismiss on dismissal); the other options at their defaults. */
    public static void b(boolean visible, fz0 onDismiss, boolean a, boolean b, Object c, Object d, Object content, androidx.compose.runtime.Composer composer, int changed, int mask) {
        AppHolders.sheet(visible, onDismiss, content, composer);
    }

    /** The owner node of a layout node (its interop holder, if any). */
    public static AppInteropNode S(Object node) {
        return new AppInteropNode(node instanceof sc ? (sc) node : null);
    }
}
