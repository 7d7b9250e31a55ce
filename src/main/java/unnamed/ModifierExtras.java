package unnamed;

import androidx.compose.foundation.layout.PaddingValues;
import androidx.compose.foundation.layout.WindowInsetsPaddingKt;
import androidx.compose.ui.Modifier;

/** Modifiers of a screen body: scopePadding = consumeWindowInsets(padding), insetsPadding = windowInsetsPadding, decorate = as is. */
public final class ModifierExtras {
    private ModifierExtras() {
    }

    public static Modifier scopePadding(Modifier modifier, PaddingValues padding) {
        return WindowInsetsPaddingKt.consumeWindowInsets(modifier, padding);
    }

    public static Modifier insetsPadding(Modifier modifier, ScreenInsets insets) {
        return WindowInsetsPaddingKt.windowInsetsPadding(modifier, insets.insets);
    }

    /** No further decoration is known; the modifier is returned as is. */
    public static Modifier decorate(Modifier modifier) {
        return modifier;
    }
}
