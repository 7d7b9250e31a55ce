package unnamed;

import kotlin.jvm.functions.Function0;

@SuppressWarnings("rawtypes")

/** A Kotlin Function0 under the name the chat screen casts its no-argument callbacks to. */
public interface Lambda0 extends Function0 {
}
