/*
 * Wraps the Compose activity-result launcher in a Launcher, so Java composables can start an
 * activity contract and receive its outcome through onResult.
 */
package unnamed;

import androidx.activity.compose.ActivityResultRegistryKt;
import androidx.activity.result.contract.ActivityResultContract;
import androidx.compose.runtime.Composer;
import kotlin.jvm.functions.Function1;

/** rememberLauncherForActivityResult(contract, onResult) as a Launcher. */
public final class ResultLaunchers {
    private ResultLaunchers() {
    }

    public static Launcher rememberLauncher(ActivityResultContract contract, Function1 onResult, Composer composer, int changed) {
        // The launcher is remembered across recompositions by the library, and the composer and
        // changed flags are passed through unchanged.
        return new Launcher(ActivityResultRegistryKt.rememberLauncherForActivityResult(contract, onResult, composer, changed));
    }
}
