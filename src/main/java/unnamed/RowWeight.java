/*
 * Builds a RowScope weight modifier once, at construction, so it can be handed around as a
 * DelegatingModifier value.
 */
package unnamed;

import androidx.compose.foundation.layout.RowScopeInstance;
import androidx.compose.ui.Modifier;

/** RowScope weight(weight, fill) as a value. */
public final class RowWeight extends DelegatingModifier {
    public RowWeight(float weight, boolean fill) {
        super(RowScopeInstance.INSTANCE.weight(Modifier.Companion, weight, fill));
    }
}
