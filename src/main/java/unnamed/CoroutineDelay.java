package unnamed;

import java.util.ArrayList;
import java.util.List;

/** Static holder of merged functions (add members). */
public class CoroutineDelay {
    protected CoroutineDelay() {
    }

    /** The placements (Pair of placeable and offset action) of measured items; null when there is nothing to place. */
    public static ArrayList n(List items, Object measure) {
        return null;
    }

    /** rememberLauncherForActivityResult(contract, onResult). */
    public static androidx.activity.compose.ManagedActivityResultLauncher rememberLauncher(androidx.activity.result.contract.ActivityResultContract contract,
            kotlin.jvm.functions.Function1 onResult, androidx.compose.runtime.Composer composer, int changed) {
        return androidx.activity.compose.ActivityResultRegistryKt.rememberLauncherForActivityResult(contract, onResult, composer, changed);
    }

    /** showPanel(vm, panel): the panel's title in the screen-title style (TaggedFunction2 kind 18). */
    public static void showPanel(PracticeViewModel vm, PanelState panel, androidx.compose.runtime.Composer composer, int changed) {
        ComposeBridge.screenTitle(panel.title, null, composer, 0);
    }
}
