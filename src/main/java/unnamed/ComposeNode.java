package unnamed;

/** The layout-node constructor handed to Composer.createNode (a Function0); see NodeFactoryRef. */
public interface ComposeNode extends a80 {
    /** ComposeUiNode.Companion (only touched). */
    Object g = androidx.compose.ui.node.ComposeUiNode.Companion;

    /** (ComposeContentLambda2) the same, as marker. */
    Object marker = g;
}
