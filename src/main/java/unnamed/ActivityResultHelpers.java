/*
 * Static wrappers for Compose activity-result code. One remembers a launcher for a contract and
 * result callback in the current composition. The other builds a visual-media picker request for a
 * single media type.
 */
package unnamed;

import androidx.activity.compose.ActivityResultRegistryKt;
import androidx.activity.compose.ManagedActivityResultLauncher;
import androidx.activity.result.PickVisualMediaRequest;
import androidx.activity.result.contract.ActivityResultContract;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.compose.runtime.Composer;

import kotlin.jvm.functions.Function1;

/** rememberLauncherForActivityResult; PickVisualMediaRequest(mediaType). */
public final class ActivityResultHelpers {
    private ActivityResultHelpers() {
    }

    public static ManagedActivityResultLauncher rememberLauncher(ActivityResultContract contract, Function1 onResult, Composer composer, int changed) {
        return ActivityResultRegistryKt.rememberLauncherForActivityResult(contract, onResult, composer, changed);
    }

    /**
     * Only the media type is set, for example ImageOnly or VideoOnly. Every other builder setting
     * keeps its default.
     */
    public static PickVisualMediaRequest visualMediaRequest(ActivityResultContracts.PickVisualMedia.VisualMediaType mediaType) {
        return new PickVisualMediaRequest.Builder().setMediaType(mediaType).build();
    }
}
