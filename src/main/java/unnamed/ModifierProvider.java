/*
 * Single-method interface for any object that can supply a Compose Modifier.
 */
package unnamed;

import androidx.compose.ui.Modifier;

public interface ModifierProvider {
    Modifier getModifier();
}
