package unnamed;

import androidx.compose.ui.Modifier;
import androidx.compose.ui.semantics.SemanticsModifierKt;

import kotlin.jvm.functions.Function1;

/** Modifier helpers (static holder; add members). */
public final class ModifierHelper {
    private ModifierHelper() {
    }

    /** Modifier.semantics(properties). */
    public static Modifier withSemantics(Modifier modifier, Function1 properties) {
        return SemanticsModifierKt.semantics(modifier, false, properties);
    }
}
