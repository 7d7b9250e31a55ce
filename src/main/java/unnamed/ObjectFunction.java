package unnamed;

import kotlin.jvm.functions.Function1;

/** A Kotlin Function1 (invoke(Object)). */
public interface ObjectFunction extends Function1<Object, Object> {
}
