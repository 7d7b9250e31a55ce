package unnamed;

import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Alignment;

/** Column measure policy (ColumnKt.columnMeasurePolicy) as PolicyRef. */
public final class ComposeDefaults {
    private ComposeDefaults() {
    }

    public static PolicyRef columnMeasurePolicy(Arrangement.Vertical vertical, Alignment.Horizontal horizontal, Composer composer, int changed) {
        return Layouts.columnMeasurePolicy(vertical, horizontal, composer, changed);
    }

    /** columnMeasurePolicy as a PolicyRef. */
    public static PolicyRef columnPolicy(Arrangement.Vertical vertical, Alignment.Horizontal horizontal, Composer composer, int changed) {
        return columnMeasurePolicy(vertical, horizontal, composer, changed);
    }

    /** HashableValue.textStyle. */
    public static androidx.compose.ui.text.TextStyle textStyle(int size, androidx.compose.ui.text.font.FontWeight weight,
            androidx.compose.ui.text.font.FontFamily family, Composer composer, int changed, int mask) {
        return HashableValue.textStyle(size, weight, family, composer, changed, mask);
    }

    /** (g3) columnArrangement = columnMeasurePolicy. */
    public static PolicyRef columnArrangement(Arrangement.Vertical vertical, Alignment.Horizontal horizontal, Composer composer, int changed) {
        return columnMeasurePolicy(vertical, horizontal, composer, changed);
    }
}
