package unnamed;

import androidx.compose.ui.autofill.ContentType;
import androidx.compose.ui.semantics.SemanticsPropertiesKt;
import androidx.compose.ui.semantics.SemanticsPropertyReceiver;

/** Static semantics property setters (SemanticsPropertiesKt), more added where callers need them. */
public final class DialogTexts {
    private DialogTexts() {
    }

    /** selected = value. */
    public static void setFlag(SemanticsPropertyReceiver receiver, boolean value) {
        SemanticsPropertiesKt.setSelected(receiver, value);
    }

    /** contentDescription = text. */
    public static void setContentDescription(SemanticsPropertyReceiver receiver, String text) {
        SemanticsPropertiesKt.setContentDescription(receiver, text);
    }

    /** contentDescription = text (the label of a field, a button or a loading indicator). */
    public static void setText(SemanticsPropertyReceiver receiver, String text) {
        SemanticsPropertiesKt.setContentDescription(receiver, text);
    }

    /** contentType = type (the autofill type of a field, e.g. ContentType.SmsOtpCode). */
    public static void setButton(SemanticsPropertyReceiver receiver, ContentType type) {
        SemanticsPropertiesKt.setContentType(receiver, type);
    }

    /** contentDescription = text (a described element: an image, a tab, a preview). */
    public static void setDescription(SemanticsPropertyReceiver receiver, String text) {
        SemanticsPropertiesKt.setContentDescription(receiver, text);
    }

    /** (logic2) marks the node disabled unless enabled (SemanticsPropertiesKt.disabled). */
    public static void setEnabled(SemanticsPropertyReceiver receiver, boolean enabled) {
        if (!enabled) {
            androidx.compose.ui.semantics.SemanticsPropertiesKt.disabled(receiver);
        }
    }
}
