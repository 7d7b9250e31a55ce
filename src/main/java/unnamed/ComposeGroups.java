package unnamed;

import androidx.compose.runtime.Composer;

/** nextRemembered(key, composer, node) = ComposerHelpers.nextRememberedValue (closes the open group, opens key, reads the slot). */
public final class ComposeGroups {
    private ComposeGroups() {
    }

    public static Object nextRemembered(int key, Composer composer, boolean node) {
        return ComposerHelpers.nextRememberedValue(key, composer, node);
    }
}
