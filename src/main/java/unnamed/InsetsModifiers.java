/*
 * Static wrappers that let Java code apply Compose window-inset padding, graphics layers and
 * modifier chaining, and read the IME, navigation-bar and system-bar insets of the current window.
 * Each method forwards straight to one library call, so the result is exactly what that call
 * returns; the three inset getters read through the passed Composer and so must run during
 * composition.
 */
package unnamed;

import androidx.compose.foundation.layout.WindowInsets;
import androidx.compose.foundation.layout.WindowInsetsPaddingKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.GraphicsLayerModifierKt;

import kotlin.jvm.functions.Function1;

/** Modifier helpers (static holder; add members). */
public final class InsetsModifiers {
    private InsetsModifiers() {
    }

    /** Modifier.windowInsetsPadding(insets). */
    public static Modifier insetsPadding(Modifier modifier, WindowInsets insets) {
        return WindowInsetsPaddingKt.windowInsetsPadding(modifier, insets);
    }

    /** Modifier.graphicsLayer(block). */
    public static Modifier chain(Modifier modifier, Function1 layerBlock) {
        // Overload of chain taking a layer block instead of a Modifier; Java picks it by the
        // second argument's type.
        return GraphicsLayerModifierKt.graphicsLayer(modifier, layerBlock);
    }

    /** modifier.then(other). */
    public static Modifier chain(Modifier modifier, Modifier other) {
        return modifier.then(other);
    }

    /** WindowInsets.ime / navigationBars / systemBars of the current window. */
    public static WindowInsets ime(androidx.compose.runtime.Composer composer) {
        // The 6 goes in as the getter's changed flags, the same in all three getters.
        return androidx.compose.foundation.layout.WindowInsets_androidKt.getIme(WindowInsets.Companion, composer, 6);
    }

    public static WindowInsets navigationBars(androidx.compose.runtime.Composer composer) {
        return androidx.compose.foundation.layout.WindowInsets_androidKt.getNavigationBars(WindowInsets.Companion, composer, 6);
    }

    public static WindowInsets systemBars(androidx.compose.runtime.Composer composer) {
        return androidx.compose.foundation.layout.WindowInsets_androidKt.getSystemBars(WindowInsets.Companion, composer, 6);
    }
}
