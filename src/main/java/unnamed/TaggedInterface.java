/*
 * Interface that extends Compose's Density and declares no members of its own.
 */
package unnamed;

import androidx.compose.ui.unit.Density;

public interface TaggedInterface extends Density {
}
