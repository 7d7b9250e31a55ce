/*
 * Declares the single getOffset operation for offset providers, plus a static icon helper that
 * forwards all its arguments unchanged to IconComposables.icon.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.painter.Painter;

public interface OffsetProvider {
    long getOffset(PfSelectionInfo selection, int totalOffset);

    /** Material3 Icon (ChatPromptsKt's name for IconComposables.icon). */
    static void icon(Painter painter, String contentDescription, Modifier modifier, long tint, Composer composer, int changed) {
        IconComposables.icon(painter, contentDescription, modifier, tint, composer, changed);
    }
}
