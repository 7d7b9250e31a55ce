package unnamed;

import kotlin.jvm.functions.Function0;

/** Type of the layout-node factory handed to Composer.createNode (c70.b). */
public interface a80 extends Function0<Object> {
}
