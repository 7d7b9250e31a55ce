package unnamed;

import java.util.List;

import androidx.compose.runtime.MutableState;
import kotlin.collections.CollectionsKt;
import kotlin.coroutines.CoroutineContext;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Job;

/** Static holder of merged library helpers (Kotlin stdlib and coroutine forms). Add members as needed. */
public final class CoreUtils {
    private CoreUtils() {
    }

    public static boolean areEqual(Object a, Object b) {
        return Intrinsics.areEqual(a, b);
    }

    /** checkNotNullParameter(name, value) form: (name, value). */
    public static void checkNotNull(String name, Object value) {
        Intrinsics.checkNotNullParameter(value, name);
    }

    public static <T> List<T> listOf(T item) {
        return CollectionsKt.listOf(item);
    }

    public static <T> MutableState<T> mutableStateOf(T value) {
        return AppHelpers.createMutableState(value);
    }

    /** launch of a history page loader in the view model's scope (context/start null: defaults). */
    public static Job launch(CoroutineScope scope, CoroutineContext context, CoroutineStart start, HistoryPageLoader loader, int mask) {
        return HistoryLoads.launch(scope, context, start, loader, mask);
    }
}
