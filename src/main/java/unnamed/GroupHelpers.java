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
}
