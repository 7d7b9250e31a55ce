/*
 * Static adapters: O adds a test tag, o builds an OkHttp text body of a given media type, and F
 * routes focus changes to an hz0.
 */
package unnamed;

import androidx.compose.ui.Modifier;
import androidx.compose.ui.platform.TestTagKt;

/** Static holder: O = testTag. */
public final class y54 {
    private y54() {
    }

    public static Modifier O(Modifier modifier, String tag) {
        return TestTagKt.testTag(modifier, tag);
    }

    /** okhttp3.RequestBody.create(String, MediaType): a body holding the text. */
    public static okhttp3.RequestBody o(String content, okhttp3.MediaType contentType) {
        return okhttp3.RequestBody.create(content, contentType);
    }

    /** onFocusChanged(callback). */
    public static androidx.compose.ui.Modifier F(androidx.compose.ui.Modifier modifier, hz0 callback) {
        return androidx.compose.ui.focus.FocusChangedModifierKt.onFocusChanged(modifier, state -> {
            // Kotlin's Function1 needs a return value, so the FocusState goes to g and Unit is
            // returned.
            callback.g(state);
            return kotlin.Unit.INSTANCE;
        });
    }
}
