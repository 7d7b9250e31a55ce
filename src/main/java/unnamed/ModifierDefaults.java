package unnamed;

import androidx.compose.ui.Modifier;

/** baseModifier(m) = m.fillMaxWidth() (the full-width base of a content column). */
public final class ModifierDefaults {
    private ModifierDefaults() {
    }

    public static Modifier baseModifier(Modifier modifier) {
        return k83.d(modifier, 1.0F);
    }

    /** (PhoneErrorContent) the plain Modifier (chosen). */
    public static Modifier defaultModifier() {
        return Modifier.Companion;
    }
}
