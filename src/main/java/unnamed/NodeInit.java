package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/** A layout-node block (node) (NodeSetters.initNode; see d7). */
public interface NodeInit extends Function1<Object, Unit> {
}
