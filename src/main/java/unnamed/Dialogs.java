package unnamed;

import androidx.compose.runtime.Composer;

import kotlin.jvm.functions.Function0;

/** The app's confirmation dialog (see ComposeBridge.confirmDialog). */
public final class Dialogs {
    private Dialogs() {
    }

    /**
     * confirm(title, message, confirmText, onConfirm, onDismiss, dismissText, destructive, flag, extra);
     * mask bits: 5 dismissText ("取消"), 6 destructive (false), 7 and 8 not used by the dialog.
     */
    public static void confirm(String title, String message, String confirmText, Function0 onConfirm, Function0 onDismiss, String dismissText,
            boolean destructive, boolean flag, int extra, Composer composer, int changed, int mask) {
        ComposeBridge.confirmDialog(title, message, confirmText, onConfirm, onDismiss, (mask & 0x20) != 0 ? "\u53d6\u6d88" : dismissText,
                (mask & 0x40) == 0 && destructive, composer, 0);
    }
}
