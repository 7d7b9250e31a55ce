/*
 * Java entry to rememberTextMeasurer, which keeps the measurer across recompositions. cacheSize,
 * changed and mask are all forwarded unchanged.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.text.TextMeasurer;
import androidx.compose.ui.text.TextMeasurerHelperKt;

/** rememberTextMeasurer(cacheSize, composer, changed, mask). */
public final class TextMeasurers {
    private TextMeasurers() {
    }

    public static TextMeasurer rememberTextMeasurer(int cacheSize, Composer composer, int changed, int mask) {
        return TextMeasurerHelperKt.rememberTextMeasurer(cacheSize, composer, changed, mask);
    }
}
