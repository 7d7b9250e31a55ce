/*
 * Collects Box measure policies, Box emission and semantics modifiers under several names. Every
 * measure-policy method (measurePolicy, boxMeasurePolicy, boxMeasure, policy, boxPolicy,
 * boxAligned) ends in Layouts.boxMeasurePolicy with the same two arguments, so they are
 * interchangeable. The methods box, a and boxContent go through BoxKt.box, which calls foundation
 * Box, and Box calls foundation Box itself. semantics goes through i43.b, while build calls
 * Compose's semantics modifier directly.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.Modifier;

import kotlin.jvm.functions.Function1;

/** Box measure policies (PolicyRef), Box(modifier), and semantics(modifier, merge, block). */
public final class BoxHelper {
    private BoxHelper() {
    }

    /**
     * In Compose's box policy, alignment places each child, and propagateMinConstraints passes the
     * incoming minimum constraints on to the children.
     */
    public static PolicyRef measurePolicy(Alignment alignment, boolean propagateMinConstraints) {
        return Layouts.boxMeasurePolicy(alignment, propagateMinConstraints);
    }

    public static PolicyRef boxMeasurePolicy(Alignment alignment, boolean propagateMinConstraints) {
        return Layouts.boxMeasurePolicy(alignment, propagateMinConstraints);
    }

    public static PolicyRef boxMeasure(Alignment alignment, boolean propagateMinConstraints) {
        return Layouts.boxMeasurePolicy(alignment, propagateMinConstraints);
    }

    public static PolicyRef policy(Alignment alignment, boolean propagateMinConstraints) {
        return Layouts.boxMeasurePolicy(alignment, propagateMinConstraints);
    }

    public static void box(Modifier modifier, Composer composer, int changed) {
        BoxKt.box(modifier, composer, changed);
    }

    /**
     * Identical to box.
     */
    public static void a(Modifier modifier, Composer composer, int changed) {
        BoxKt.box(modifier, composer, changed);
    }

    public static Modifier semantics(Modifier modifier, boolean mergeDescendants, Function1 properties) {
        return i43.b(modifier, mergeDescendants, properties);
    }

    /** modifier.semantics(mergeDescendants, properties). */
    public static androidx.compose.ui.Modifier build(androidx.compose.ui.Modifier modifier, boolean mergeDescendants, kotlin.jvm.functions.Function1 properties) {
        // Unlike semantics above, this calls SemanticsModifierKt.semantics directly;
        // mergeDescendants merges the children's semantics into this node.
        return androidx.compose.ui.semantics.SemanticsModifierKt.semantics(modifier, mergeDescendants, properties);
    }

    /** SeedListContent's names of measurePolicy and box. */
    public static PolicyRef boxPolicy(Alignment alignment, boolean propagateMinConstraints) {
        return measurePolicy(alignment, propagateMinConstraints);
    }

    public static void boxContent(Modifier modifier, Composer composer, int changed) {
        box(modifier, composer, changed);
    }

    /** (TranscriptBackdrops) boxAligned = measurePolicy. */
    public static PolicyRef boxAligned(Alignment alignment, boolean propagateMinConstraints) {
        return measurePolicy(alignment, propagateMinConstraints);
    }

    /** (TranscriptBackdrops) Box(modifier). */
    public static void Box(Modifier modifier, Composer composer, int changed) {
        // Skips BoxKt.box but reaches the same foundation Box call with the same arguments.
        androidx.compose.foundation.layout.BoxKt.Box(modifier, composer, changed);
    }
}
