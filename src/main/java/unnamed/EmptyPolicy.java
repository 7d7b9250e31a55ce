/*
 * Wraps BoxScopeInstance in a singleton so Java code can call BoxScope modifiers; each method
 * forwards its arguments and returns the library's result.
 */
package unnamed;

import androidx.compose.foundation.layout.BoxScopeInstance;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.Modifier;

/** BoxScope as a value (BoxScopeInstance): align(modifier, alignment), matchParentSize(modifier). */
public final class EmptyPolicy {
    public static final EmptyPolicy INSTANCE = new EmptyPolicy();

    private EmptyPolicy() {
    }

    /**
     * This only takes effect on a direct child of a Box, which it places inside the box by
     * alignment.
     */
    public Modifier align(Modifier modifier, Alignment alignment) {
        return BoxScopeInstance.INSTANCE.align(modifier, alignment);
    }

    public Modifier matchParentSize(Modifier modifier) {
        // Sizes the child to the Box after the Box's other children have been measured.
        return BoxScopeInstance.INSTANCE.matchParentSize(modifier);
    }
}
