/*
 * Wraps a full-height fill so it can be passed around as one DelegatingModifier value.
 */
package unnamed;

import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.ui.Modifier;

/** fillMaxHeight() as a value (SizeModifiers.FULL_FILL). */
public final class FillModifier extends DelegatingModifier {
    public FillModifier() {
        // A fraction of 1.0 takes the whole incoming maximum height.
        super(SizeKt.fillMaxHeight(Modifier.Companion, 1.0F));
    }
}
