/*
 * Static helpers that forward a modifier, a merge flag and a properties function to i43.b and
 * return its modifier. The shorter overloads only fill in false for the flag or pass the same
 * arguments through under another name.
 */
package unnamed;

import androidx.compose.ui.Modifier;

import kotlin.jvm.functions.Function1;

/** attachTo(modifier, merge, block) = Modifier.semantics (i43.b). */
public final class Attachments {
    private Attachments() {
    }

    public static Modifier attachTo(Modifier modifier, boolean mergeDescendants, Function1 properties) {
        return i43.b(modifier, mergeDescendants, properties);
    }

    /** semantics(mergeDescendants = false, properties). */
    public static Modifier attachTo(Modifier modifier, Function1 properties) {
        return attachTo(modifier, false, properties);
    }

    /** SeedListContent's name of attachTo(modifier, mergeDescendants, properties). */
    public static Modifier attachToWithFlag(Modifier modifier, boolean mergeDescendants, Function1 properties) {
        return attachTo(modifier, mergeDescendants, properties);
    }
}
