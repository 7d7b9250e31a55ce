/*
 * Wraps the Compose UI node factory and setters as the app's function types so Java callers can
 * build a node and then set its parts. Each setter lambda casts its untyped node and value to the
 * types the Compose setter takes, so a value of the wrong type fails with ClassCastException.
 */
package unnamed;

import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.node.ComposeUiNode;

import kotlin.Unit;

/**
 * The members of ComposeUiNode.Companion that inlined Layout calls use: b = Constructor, c =
 * SetModifier, d = SetResolvedCompositionLocals, e = SetMeasurePolicy, f = SetCompositeKeyHash, g =
 * ApplyOnDeactivatedNodeAssertion.
 */
public final class c70 {
    /**
     * The companion is read once here, and every lambda below shares it.
     */
    private static final ComposeUiNode.Companion NODE = ComposeUiNode.Companion;

    public static final a80 b = () -> NODE.getConstructor().invoke();
    public static final vc c = (node, value) -> NODE.getSetModifier().invoke((ComposeUiNode) node, (Modifier) value);
    public static final vc d = (node, value) -> NODE.getSetResolvedCompositionLocals().invoke((ComposeUiNode) node,
            (CompositionLocalMap) value);
    public static final vc e = (node, value) -> NODE.getSetMeasurePolicy().invoke((ComposeUiNode) node, (MeasurePolicy) value);
    public static final vc f = (node, value) -> NODE.getSetCompositeKeyHash().invoke((ComposeUiNode) node, (Integer) value);
    public static final d7 g = node -> NODE.getApplyOnDeactivatedNodeAssertion().invoke((ComposeUiNode) node);

    private c70() {
    }
}
