package unnamed;

import kotlin.jvm.functions.Function2;

/** A Kotlin Function2 under the name the chat screen casts its two-argument callbacks to. */
public interface Lambda2 extends Function2<Object, Object, Object> {
}
