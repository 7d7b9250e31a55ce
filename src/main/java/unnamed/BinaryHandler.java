package unnamed;

import kotlin.jvm.functions.Function2;

/** A Kotlin Function2 (invoke(first, second)). */
public interface BinaryHandler extends Function2<Object, Object, Object> {
}
