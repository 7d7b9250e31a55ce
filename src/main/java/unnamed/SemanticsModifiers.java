/*
 * Static modifier helpers: testTag passes the modifier and tag to y54.O and wraps the result in a
 * ModifierRef, while semantics forwards unchanged to BoxHelper.semantics.
 */
package unnamed;

import androidx.compose.ui.Modifier;

/** testTag. */
public final class SemanticsModifiers {
    private SemanticsModifiers() {
    }

    public static ModifierRef testTag(Modifier modifier, String tag) {
        return ModifierRef.of(y54.O(modifier, tag));
    }

    /** (PhoneErrorContent) modifier.semantics(mergeDescendants, properties). */
    public static Modifier semantics(Modifier modifier, boolean mergeDescendants, kotlin.jvm.functions.Function1 properties) {
        return BoxHelper.semantics(modifier, mergeDescendants, properties);
    }
}
