/*
 * Action that first hides the microphone dialog, then launches the system page that shows this
 * app's details. If the launch throws, a message goes to the StateCounter.
 */
package unnamed;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.provider.Settings;

import androidx.compose.runtime.MutableState;

import kotlin.Unit;

/**
 * The microphone dialog's confirm (kind 9): the dialog closes and the app's settings page opens;
 * when it cannot open, the messenger says so.
 */
public final class PermissionSettingsAction implements Action {
    public final Context context;
    public final StateCounter messenger;
    public final MutableState dialogState;
    public final int kind;

    public PermissionSettingsAction(Context context, StateCounter messenger, MutableState dialogState, int kind) {
        this.context = context;
        this.messenger = messenger;
        this.dialogState = dialogState;
        this.kind = kind;
    }

    @Override
    public final Object invoke() {
        // The dialog is hidden before the launch is tried, so it closes even when the launch
        // fails.
        this.dialogState.setValue(Boolean.FALSE);
        try {
            // The package Uri is built from the context's own package name, so the settings page
            // is this app's.
            Intent intent = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS,
                    Uri.fromParts("package", this.context.getPackageName(), null));
            // NEW_TASK lets the launch work when the context is not an Activity.
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            this.context.startActivity(intent);
        } catch (Exception e) {
            // Any exception during the launch, such as a missing settings activity, publishes this
            // text with false.
            this.messenger.publish("无法打开设置", false);
        }
        return Unit.INSTANCE;
    }
}
