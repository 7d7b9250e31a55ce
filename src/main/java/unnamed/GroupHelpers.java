package unnamed;

import androidx.compose.runtime.Composer;

/** Closes the current group (endReplaceGroup, or endNode when node), opens a replace group with key and returns its remembered value. */
public final class GroupHelpers {
    private GroupHelpers() {
    }

    public static Object nextRememberedValue(int key, Composer composer, boolean node) {
        if (node) {
            composer.endNode();
        } else {
            composer.endReplaceGroup();
        }
        composer.startReplaceGroup(key);
        return composer.rememberedValue();
    }

    /** Closes three groups in order: true = endNode(), false = endReplaceGroup(). */
    public static void endGroups(Composer composer, boolean first, boolean second, boolean third) {
        for (boolean node : new boolean[]{first, second, third}) {
            if (node) {
                composer.endNode();
            } else {
                composer.endReplaceGroup();
            }
        }
    }
}
