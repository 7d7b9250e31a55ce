package unnamed;

import androidx.compose.runtime.SnapshotStateKt;

/** Initial value of a saveable state, by kind: 5 the selected photo, 6 the camera's target uri (both none). */
public final class StateInitializer implements Lambda0 {
    public final int kind;

    public StateInitializer(int kind) {
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        return SnapshotStateKt.mutableStateOf(null, SnapshotStateKt.structuralEqualityPolicy());
    }
}
