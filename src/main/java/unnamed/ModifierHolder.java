/*
 * Modifier element type that exposes its ModifierStyle through getStyle.
 */
package unnamed;

import androidx.compose.ui.Modifier;

public interface ModifierHolder extends Modifier.Element {
    ModifierStyle getStyle();
}
