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

    /** marks the node disabled unless enabled (SemanticsPropertiesKt.disabled). */
    public static void setEnabled(SemanticsPropertyReceiver receiver, boolean enabled) {
        if (!enabled) {
            androidx.compose.ui.semantics.SemanticsPropertiesKt.disabled(receiver);
        }
    }

    /** The semantics properties in their declaration order (index 1 = progressBarRangeInfo), as ActionDispatcher4 reads them. */
    public static final TextSpec[] texts = {new TextSpec("stateDescription"), new TextSpec("progressBarRangeInfo")};

    /** Hides the node from accessibility services (a full-screen scrim). */
    public static void clear(SemanticsPropertyReceiver receiver) {
        SemanticsPropertiesKt.hideFromAccessibility(receiver);
    }

    /** receiver[action.key] = value (a ContentColor is unwrapped to its value). */
    public static void addAction(SemanticsPropertyReceiver receiver, DialogAction action, Object value) {
        receiver.set(action.key, value instanceof ContentColor ? ((ContentColor) value).value : value);
    }

    /** toggleableState = ToggleableState by ordinal (0 On, 1 Off, 2 Indeterminate). */
    public static void setState(SemanticsPropertyReceiver receiver, int state) {
        SemanticsPropertiesKt.setToggleableState(receiver, androidx.compose.ui.state.ToggleableState.values()[state]);
    }

    /** The semantics properties in their declaration order of the app's Compose version (2 = paneTitle, 11 = traversalIndex), as TextAction reads them. */
    public static final FieldSpec[] properties = {
        new FieldSpec("stateDescription"), new FieldSpec("progressBarRangeInfo"), new FieldSpec("paneTitle"),
        new FieldSpec("liveRegion"), new FieldSpec("focused"), new FieldSpec("isContainer"),
        new FieldSpec("isTraversalGroup"), new FieldSpec("isSensitiveData"), new FieldSpec("contentType"),
        new FieldSpec("contentDataType"), new FieldSpec("fillableData"), new FieldSpec("traversalIndex"),
    };

    /** receiver[field.key] = value. */
    public static void put(SemanticsPropertyReceiver receiver, FieldKey field, Object value) {
        receiver.set(field.key, value);
    }

    /** liveRegion by int (0 Polite, 1 Assertive): text that is announced when it changes. */
    public static void setType(SemanticsPropertyReceiver receiver, int type) {
        SemanticsFacade.setLiveRegion(receiver, type);
    }

    /** role by int (5 = Image). */
    public static void setLevel(SemanticsPropertyReceiver receiver, int role) {
        SemanticsFacade.setRole(receiver, role);
    }
}
