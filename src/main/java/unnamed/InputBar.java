package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.IntState;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

/**
 * The chat screen's input bar: render(page, text, onTextChange, enabled, _, onSubmit, onSend, _, onSheetChange, speech,
 * recorder, _, style, _, _, composer, changed...). The typed text goes to onSend(message id, text) (ChatScreenViews.inputBar);
 * the unnamed slots are passed as null/false by the screen.
 */
public final class InputBar {
    private InputBar() {
    }

    public static void render(IntState page, String text, Function1 onTextChange, boolean enabled, Object slot4, Function2 onSubmit,
            Function2 onSend, Object slot7, Function1 onSheetChange, SpeechInput speech, Recorder recorder, boolean slot11,
            BarStyle style, boolean slot13, Object slot14, Composer composer, int changed, int changed1, int defaults) {
        ChatScreenViews.inputBar(text, onTextChange, enabled, onSend, composer, 0);
    }
}
