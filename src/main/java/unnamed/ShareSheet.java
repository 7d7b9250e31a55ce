package unnamed;

import androidx.compose.runtime.MutableState;

/** The share sheet's content. */
public final class ShareSheet {
    private ShareSheet() {
    }

    /** Puts text in the share sheet's content state. */
    public static void setContent(MutableState shown, MutableState content, String text) {
        content.setValue(text);
    }
}
