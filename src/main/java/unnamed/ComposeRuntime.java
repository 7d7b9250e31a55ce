package unnamed;

import androidx.compose.ui.node.ComposeUiNode;

/** ComposeUiNode.Companion under the names the layout code reads (only touched, never used). */
public final class ComposeRuntime {
    public static final Object INSTANCE = ComposeUiNode.Companion;
    public static final Object applier = ComposeUiNode.Companion;
    public static final Object companion = ComposeUiNode.Companion;

    private ComposeRuntime() {
    }

    /** Same as INSTANCE. */
    public static final Object instance = INSTANCE;
}
