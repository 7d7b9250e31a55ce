package unnamed;

import androidx.activity.compose.ActivityResultRegistryKt;
import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.compose.runtime.Composer;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

/**
 * rememberAction: the camera permission request of the chat screen. The returned Lambda1 takes the action to run once
 * the permission is granted (it runs at once when the request answers true).
 */
public final class ActionHelpers {
    private ActionHelpers() {
    }

    public static Lambda1 rememberAction(Composer composer) {
        Object value = composer.rememberedValue();
        if (value == Composer.Companion.getEmpty()) {
            value = new CameraPermission();
            composer.updateRememberedValue(value);
        }
        CameraPermission action = (CameraPermission) value;
        action.launcher = ActivityResultRegistryKt.rememberLauncherForActivityResult(new ActivityResultContracts.RequestPermission(), action.onResult, composer, 0);
        return action;
    }

    /** Asks for the camera permission, then runs the pending action. */
    public static final class CameraPermission implements Lambda1 {
        public ActivityResultLauncher launcher;
        public Function0 pending;
        public final Function1 onResult = granted -> {
            Function0 next = this.pending;
            this.pending = null;
            if (Boolean.TRUE.equals(granted) && next != null) {
                next.invoke();
            }
            return Unit.INSTANCE;
        };

        @Override
        public Object apply(Object onGranted) {
            this.pending = (Function0) onGranted;
            this.launcher.launch(android.Manifest.permission.CAMERA);
            return Unit.INSTANCE;
        }
    }
}
