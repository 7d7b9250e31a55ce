package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/** A layout-node property setter (node, value) (NodeSetters.set*; see vc). */
public interface NodeSetter extends Function2<Object, Object, Unit> {
}
