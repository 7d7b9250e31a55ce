package unnamed;

import androidx.compose.ui.Modifier;

/** A Modifier as some layout code declares it; values are ModifierRef (a real modifier underneath). */
public interface UiModifier extends Modifier {
}
