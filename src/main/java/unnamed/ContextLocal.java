package unnamed;

import androidx.compose.runtime.ProvidableCompositionLocal;
import androidx.compose.ui.platform.InspectionModeKt;

/** current = LocalInspectionMode (Boolean: composed for a preview / inspection). */
public final class ContextLocal {
    public static final ProvidableCompositionLocal current = InspectionModeKt.getLocalInspectionMode();

    private ContextLocal() {
    }
}
