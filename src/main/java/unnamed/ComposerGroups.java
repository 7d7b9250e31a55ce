package unnamed;

import androidx.compose.runtime.Composer;

/** Closes several groups in order: true closes a node (endNode), false a replace group (endReplaceGroup). */
public final class ComposerGroups {
    private ComposerGroups() {
    }

    public static void endGroups(Composer composer, boolean... nodes) {
        for (boolean node : nodes) {
            if (node) {
                composer.endNode();
            } else {
                composer.endReplaceGroup();
            }
        }
    }
}
