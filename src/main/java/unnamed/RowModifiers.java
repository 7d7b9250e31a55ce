/*
 * Supplies a row child modifier that takes the width left over after unweighted siblings, and
 * because fill is true the child occupies its whole share.
 */
package unnamed;

import androidx.compose.foundation.layout.RowScopeInstance;
import androidx.compose.ui.Modifier;

/** Row child modifiers: fillRemaining() = weight(1f, fill = true). */
public final class RowModifiers {
    private RowModifiers() {
    }

    public static Modifier fillRemaining() {
        return RowScopeInstance.INSTANCE.weight(Modifier.Companion, 1.0f, true);
    }
}
