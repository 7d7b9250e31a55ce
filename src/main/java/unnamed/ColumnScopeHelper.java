/*
 * Holds no state; its one method passes the modifier straight on and returns the result.
 */
package unnamed;

import androidx.compose.ui.Modifier;

/** fill(modifier) = ColumnScope weight(1f) (l20.a). */
public final class ColumnScopeHelper {
    private ColumnScopeHelper() {
    }

    public static Modifier fill(Modifier modifier) {
        return l20.a(modifier);
    }
}
