/*
 * Java-facing helpers for backgrounds and a spinner, each forwarding to another helper.
 */
package unnamed;

import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.Shape;

/** background(modifier, packed colour, shape). */
public final class Backgrounds {
    private Backgrounds() {
    }

    public static Modifier background(Modifier modifier, long color, Shape shape) {
        return ComposeBridge.background(modifier, color, shape);
    }

    /** background(brush) (SeedListContent's end fade). */
    public static Modifier backgroundBrush(Modifier modifier, androidx.compose.ui.graphics.Brush brush) {
        // The brush variant forwards to SeedRows rather than ComposeBridge.
        return SeedRows.backgroundBrush(modifier, brush);
    }

    /** (ContentCardsKt) a size-dp spinner in color (CircularProgressIndicator). */
    public static void spinner(boolean paused, float size, long color, boolean small, androidx.compose.runtime.Composer composer, int changed, int mask) {
        // Only size and color reach the spinner. paused, small, changed and mask are ignored, and
        // the size becomes a square size modifier on an empty Modifier.
        Indicator.spinner(SizeModifiers.squareSize(Modifier.Companion, size), color, composer, 0);
    }
}
