package unnamed;

import kotlin.jvm.functions.Function1;

/** A Kotlin Function1 block (semantics and draw blocks). */
public interface Callback1 extends Function1 {
}
