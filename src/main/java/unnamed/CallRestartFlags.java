package unnamed;

import androidx.compose.runtime.RecomposeScopeImplKt;

/** The changed flags a restart block passes on: updateChangedFlags(changed | 1). */
public final class CallRestartFlags {
    private CallRestartFlags() {
    }

    public static int of(int changed) {
        return RecomposeScopeImplKt.updateChangedFlags(changed | 1);
    }
}
