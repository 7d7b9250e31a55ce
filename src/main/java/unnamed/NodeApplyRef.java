package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/** ComposeUiNode's per-node block (c70.g) as both a NodeUpdater and a Function1 (ComposeNodeFactories.MEASURE). */
public final class NodeApplyRef implements NodeUpdater, Function1<Object, Unit> {
    public static final NodeApplyRef INSTANCE = new NodeApplyRef();

    private NodeApplyRef() {
    }

    @Override
    public Unit invoke(Object node) {
        c70.g.invoke(node);
        return Unit.INSTANCE;
    }

    @Override
    public Unit invoke(Object node, Object unused) {
        return invoke(node);
    }
}
