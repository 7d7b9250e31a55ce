/*
 * Adds a test tag to a modifier by delegating to y54.O.
 */
package unnamed;

import androidx.compose.ui.Modifier;

/** testTag modifier. */
public final class TestTags {
    private TestTags() {
    }

    public static Modifier testTag(Modifier modifier, String tag) {
        return y54.O(modifier, tag);
    }
}
