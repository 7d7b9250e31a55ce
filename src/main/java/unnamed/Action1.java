package unnamed;

import kotlin.jvm.functions.Function1;

/** A Kotlin Function1 callback (invoke(Object)). */
public interface Action1 extends Function1 {
}
