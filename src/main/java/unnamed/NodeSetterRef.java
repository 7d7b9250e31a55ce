/*
 * Wraps one vc as a two-argument callable; the constructor is private, so only the four shared
 * instances over different c70 fields exist.
 */
package unnamed;

import kotlin.Unit;

/** A ComposeUiNode setter (c70.c..f) under every name the layout code types it with. */
public final class NodeSetterRef implements NodeUpdater, NodeSetter, NodeProperty {
    public static final NodeSetterRef MODIFIER = new NodeSetterRef(c70.c);
    public static final NodeSetterRef LOCALS = new NodeSetterRef(c70.d);
    public static final NodeSetterRef MEASURE_POLICY = new NodeSetterRef(c70.e);
    public static final NodeSetterRef KEY_HASH = new NodeSetterRef(c70.f);

    private final vc setter;

    private NodeSetterRef(vc setter) {
        this.setter = setter;
    }

    @Override
    public Unit invoke(Object node, Object value) {
        // Whatever the wrapped call returns is discarded, so callers typed as Function2 returning
        // Unit always get Unit.
        this.setter.invoke(node, value);
        return Unit.INSTANCE;
    }
}
