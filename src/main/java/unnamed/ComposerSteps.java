/*
 * Static composer steps: endAll closes a caller-given sequence of groups, and endThenStartGroup
 * forwards its three arguments unchanged to GroupHelpers.nextRememberedValue.
 */
package unnamed;

import androidx.compose.runtime.Composer;

/** endAll(composer, nodes...) closes groups in order (true = endNode, false = endReplaceGroup); endThenStartGroup = GroupHelpers.nextRememberedValue. */
public final class ComposerSteps {
    private ComposerSteps() {
    }

    /**
     * Each flag ends one group in argument order, so the flags must be listed from the innermost
     * open group outward; with no flags nothing is closed.
     */
    public static void endAll(Composer composer, boolean... nodes) {
        for (boolean node : nodes) {
            if (node) {
                composer.endNode();
            } else {
                composer.endReplaceGroup();
            }
        }
    }

    public static Object endThenStartGroup(int key, Composer composer, boolean unused) {
        return GroupHelpers.nextRememberedValue(key, composer, unused);
    }
}
