/*
 * Static bridges that let Java code reach the Compose column measure policy, a text style and
 * Image while passing the composer, changed bits and default masks by hand. columnPolicy and
 * columnArrangement both go through columnMeasurePolicy, which hands off to Layouts, so all three
 * return the same policy for the same arguments. No state is kept between calls.
 */
package unnamed;

import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Alignment;

/** Column measure policy (ColumnKt.columnMeasurePolicy) as PolicyRef. */
public final class ComposeDefaults {
    /**
     * The class holds only static calls, so it has no instances.
     */
    private ComposeDefaults() {
    }

    public static PolicyRef columnMeasurePolicy(Arrangement.Vertical vertical, Alignment.Horizontal horizontal, Composer composer, int changed) {
        // The arrangement, alignment and changed bits go through unchanged.
        return Layouts.columnMeasurePolicy(vertical, horizontal, composer, changed);
    }

    /** columnMeasurePolicy as a PolicyRef. */
    public static PolicyRef columnPolicy(Arrangement.Vertical vertical, Alignment.Horizontal horizontal, Composer composer, int changed) {
        return columnMeasurePolicy(vertical, horizontal, composer, changed);
    }

    /** HashableValue.textStyle. */
    public static androidx.compose.ui.text.TextStyle textStyle(int size, androidx.compose.ui.text.font.FontWeight weight,
            androidx.compose.ui.text.font.FontFamily family, Composer composer, int changed, int mask) {
        // The mask is forwarded as is, so it must match what HashableValue.textStyle expects for
        // its defaulted arguments.
        return HashableValue.textStyle(size, weight, family, composer, changed, mask);
    }

    /** columnArrangement = columnMeasurePolicy. */
    public static PolicyRef columnArrangement(Arrangement.Vertical vertical, Alignment.Horizontal horizontal, Composer composer, int changed) {
        return columnMeasurePolicy(vertical, horizontal, composer, changed);
    }

    /** (TranscriptBackdrops) Image(painter, description, modifier, alignment, contentScale, alpha, colorFilter) with its defaults mask. */
    public static void image(androidx.compose.ui.graphics.painter.Painter painter, String description, androidx.compose.ui.Modifier modifier,
            Alignment alignment, androidx.compose.ui.layout.ContentScale contentScale, float alpha, androidx.compose.ui.graphics.ColorFilter colorFilter,
            Composer composer, int changed, int mask) {
        // The changed and mask values go straight to the library Image. Each mask bit tells Image
        // to use its own default for the matching trailing argument.
        androidx.compose.foundation.ImageKt.Image(painter, description, modifier, alignment, contentScale, alpha, colorFilter, composer, changed, mask);
    }
}
