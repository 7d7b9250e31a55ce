package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/** A layout-node property setter (node, value) as Updater.set takes it; see NodeSetterRef. */
public interface NodeProperty extends Function2<Object, Object, Unit> {
    /** The default property (the modifier setter). */
    NodeProperty DEFAULT = NodeSetterRef.MODIFIER;
}
