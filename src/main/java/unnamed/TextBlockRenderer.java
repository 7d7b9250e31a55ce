package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function3;

/** render(text, isSpecial, style, modifier, content, action): a text block (accent when special) with a trailing slot; a click runs action. */
public final class TextBlockRenderer {
    private TextBlockRenderer() {
    }

    public static void render(String text, boolean isSpecial, Object style, Modifier modifier, Function3 content, Function0 action,
            Composer composer, int changed) {
        AppViews.textBlock(text, isSpecial, TextStyleSpec.unwrap(style), modifier, content, action, composer, 0);
    }
}
