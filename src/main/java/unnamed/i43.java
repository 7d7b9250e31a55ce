/*
 * Two static wrappers over the Compose semantics modifiers.
 */
package unnamed;

import androidx.compose.ui.Modifier;
import androidx.compose.ui.semantics.SemanticsModifierKt;

import kotlin.jvm.functions.Function1;

/** Static holder: a = clearAndSetSemantics, b = semantics. */
public final class i43 {
    private i43() {
    }

    public static Modifier a(Modifier modifier, Function1 properties) {
        // The result drops the descendants' semantics and keeps only those that properties sets.
        return SemanticsModifierKt.clearAndSetSemantics(modifier, properties);
    }

    public static Modifier b(Modifier modifier, boolean mergeDescendants, Function1 properties) {
        // When mergeDescendants is true, the children's semantics merge into this node.
        return SemanticsModifierKt.semantics(modifier, mergeDescendants, properties);
    }
}
