/*
 * Static holder: fillWeight passes a modifier to l20.a and returns its result.
 */
package unnamed;

import androidx.compose.ui.Modifier;

/** fillWeight(modifier) = ColumnScope weight(1f) (l20.a). */
public final class ColumnScopes {
    private ColumnScopes() {
    }

    public static Modifier fillWeight(Modifier modifier) {
        return l20.a(modifier);
    }
}
