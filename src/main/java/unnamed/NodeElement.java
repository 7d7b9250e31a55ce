/*
 * Static helper that forwards to Compose's testTag to attach a test tag to a modifier.
 */
package unnamed;

import androidx.compose.ui.Modifier;
import androidx.compose.ui.platform.TestTagKt;

/** testTag(modifier, tag). */
public final class NodeElement {
    private NodeElement() {
    }

    public static Modifier testTag(Modifier modifier, String tag) {
        return TestTagKt.testTag(modifier, tag);
    }
}
