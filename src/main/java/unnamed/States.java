/*
 * Java-callable shortcuts to Compose's snapshot state functions.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.SnapshotStateKt;

/** mutableStateOf(v) (structural policy); rememberUpdatedState(v, composer) (the remembered holder is a MutableState). */
public final class States {
    private States() {
    }

    public static <T> MutableState<T> mutableStateOf(T value) {
        // With the structural policy, writing a value that equals the current one is not treated
        // as a change.
        return SnapshotStateKt.mutableStateOf(value, SnapshotStateKt.structuralEqualityPolicy());
    }

    public static MutableState rememberUpdatedState(Object value, Composer composer) {
        // The cast holds because rememberUpdatedState remembers a mutableStateOf holder and
        // updates its value on each call.
        return (MutableState) SnapshotStateKt.rememberUpdatedState(value, composer, 0);
    }
}
