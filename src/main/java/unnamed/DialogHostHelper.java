/*
 * Gives Java callers a static setter that writes text into a semantics node's contentDescription,
 * the label accessibility services announce.
 */
package unnamed;

import androidx.compose.ui.semantics.SemanticsPropertiesKt;
import androidx.compose.ui.semantics.SemanticsPropertyReceiver;

/** Semantics setters: setState(receiver, text) = contentDescription. */
public final class DialogHostHelper {
    private DialogHostHelper() {
    }

    public static void setState(SemanticsPropertyReceiver receiver, String text) {
        SemanticsPropertiesKt.setContentDescription(receiver, text);
    }
}
