/*
 * A static-only holder whose apply forwards its modifier, merge flag and properties block
 * unchanged to i43.b and returns that call's modifier.
 */
package unnamed;

import androidx.compose.ui.Modifier;

import kotlin.jvm.functions.Function1;

/** apply(modifier, merge, block) = Modifier.semantics (i43.b). */
public final class SemanticsHelper {
    private SemanticsHelper() {
    }

    public static Modifier apply(Modifier modifier, boolean mergeDescendants, Function1 properties) {
        return i43.b(modifier, mergeDescendants, properties);
    }
}
