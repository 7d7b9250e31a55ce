/*
 * Java entry point for a row measure policy: the result of tw2.a for the given arrangement and
 * alignment, wrapped by PolicyRef.of.
 */
package unnamed;

import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Alignment;

/** rowMeasurePolicy as a PolicyRef (declared RowPolicy by its callers). */
public final class RowHelper {
    private RowHelper() {
    }

    public static PolicyRef measurePolicy(Arrangement.Horizontal horizontal, Alignment.Vertical vertical, Composer composer, int changed) {
        return PolicyRef.of(tw2.a(horizontal, vertical, composer, changed));
    }
}
