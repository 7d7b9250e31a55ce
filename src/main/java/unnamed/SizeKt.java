/*
 * Passes Compose size and padding modifiers through, with dp values as plain floats. The two fill
 * variants call the foundation layout library directly, while height, width, both size forms and
 * padding go to ComposeBridge. Each method returns the chain its target returns.
 */
package unnamed;

import androidx.compose.ui.Modifier;

/** Size modifiers (dp as float): fillMaxSize, fillMaxWidth, height, width, size, padding(all). */
public final class SizeKt {
    private SizeKt() {
    }

    /**
     * fraction scales the incoming maximum constraints, so 0.5f under a 300-pixel maximum measures
     * the content 150 pixels wide and tall.
     */
    public static Modifier fillMaxSize(Modifier modifier, float fraction) {
        return androidx.compose.foundation.layout.SizeKt.fillMaxSize(modifier, fraction);
    }

    public static Modifier fillMaxWidth(Modifier modifier, float fraction) {
        return androidx.compose.foundation.layout.SizeKt.fillMaxWidth(modifier, fraction);
    }

    public static Modifier height(Modifier modifier, float height) {
        return ComposeBridge.height(modifier, height);
    }

    public static Modifier width(Modifier modifier, float width) {
        return ComposeBridge.width(modifier, width);
    }

    public static Modifier size(Modifier modifier, float size) {
        return ComposeBridge.size(modifier, size);
    }

    public static Modifier size(Modifier modifier, float width, float height) {
        return ComposeBridge.size(modifier, width, height);
    }

    public static Modifier padding(Modifier modifier, float all) {
        return ComposeBridge.padding(modifier, all);
    }
}
