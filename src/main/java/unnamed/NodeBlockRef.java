package unnamed;

import kotlin.Unit;

/** ComposeUiNode.ApplyOnDeactivatedNodeAssertion (c70.g) under every name the layout code types it with. */
public final class NodeBlockRef implements NodeCheck, NodeInit, NodeCallback, NodeAction, Measure, NodeInitializer, KeyHashUpdater, KeyApplier, NodeUpdateBlock {
    public static final NodeBlockRef INSTANCE = new NodeBlockRef();

    private NodeBlockRef() {
    }

    @Override
    public Unit invoke(Object node) {
        c70.g.invoke(node);
        return Unit.INSTANCE;
    }
}
