/*
 * Delegates to GroupHelpers, which ends the open group (as a node when node is true), starts
 * replace group key and reads its remembered value.
 */
package unnamed;

import androidx.compose.runtime.Composer;

/** nextRememberedValue(key, composer, node) = GroupHelpers.nextRememberedValue. */
public final class GroupHelper {
    private GroupHelper() {
    }

    public static Object nextRememberedValue(int key, Composer composer, boolean node) {
        return GroupHelpers.nextRememberedValue(key, composer, node);
    }
}
