/*
 * Static wrappers that pass a modifier, a merge flag and a properties block to i43.b and return
 * its result; the shorter overload supplies false for the flag.
 */
package unnamed;

import androidx.compose.ui.Modifier;

import kotlin.jvm.functions.Function1;

/** semantics(mergeDescendants, properties). */
public final class Semantics {
    private Semantics() {
    }

    public static Modifier semantics(Modifier modifier, boolean mergeDescendants, Function1 properties) {
        return i43.b(modifier, mergeDescendants, properties);
    }

    /** semantics(properties) without merging. */
    public static Modifier semantics(Modifier modifier, Function1 properties) {
        return i43.b(modifier, false, properties);
    }
}
