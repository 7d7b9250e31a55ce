package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/** Type of a layout-node property setter (node, value) handed to a64.p0 (c70.c..f). */
public interface vc extends Function2<Object, Object, Unit> {
}
