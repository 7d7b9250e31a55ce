/*
 * A second name for ColumnScopeHelper.fill: the modifier goes through unchanged and the result is
 * returned as is.
 */
package unnamed;

import androidx.compose.ui.Modifier;

/** weighted(modifier) = ColumnScope's weight(1f) (ColumnScopeHelper.fill). */
public final class ColumnScopeOps {
    private ColumnScopeOps() {
    }

    public static Modifier weighted(Modifier modifier) {
        return ColumnScopeHelper.fill(modifier);
    }
}
