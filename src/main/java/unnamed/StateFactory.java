package unnamed;

import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.SnapshotStateKt;

/** Static helpers that create Compose snapshot state. */
public final class StateFactory {
    /** Which initial value a StateHolder's state starts from. */
    public final int kind;

    public StateFactory(int kind) {
        this.kind = kind;
    }

    /** mutableStateOf(value) with the structural equality policy. */
    public static MutableState mutableStateOf(Object value) {
        return SnapshotStateKt.mutableStateOf(value, SnapshotStateKt.structuralEqualityPolicy());
    }

    /** Modifier.nestedScroll(connection, dispatcher). */
    public static androidx.compose.ui.Modifier nestedScroll(androidx.compose.ui.Modifier modifier, androidx.compose.ui.input.nestedscroll.NestedScrollConnection connection, androidx.compose.ui.input.nestedscroll.NestedScrollDispatcher dispatcher) {
        return androidx.compose.ui.input.nestedscroll.NestedScrollModifierKt.nestedScroll(modifier, connection, dispatcher);
    }
}
