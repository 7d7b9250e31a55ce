package unnamed;

import kotlin.jvm.functions.Function0;

/** A Kotlin Function0: an action that returns a value. */
public interface Action extends Function0<Object> {
}
