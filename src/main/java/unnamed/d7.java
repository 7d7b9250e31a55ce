package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/** Type of a layout-node block (node) handed to a64.m0 (c70.g). */
public interface d7 extends Function1<Object, Unit> {
}
