package unnamed;

import kotlin.jvm.functions.Function0;

/**
 * A Kotlin Function0: an action that returns a value. Raw, so that a function reference (whose
 * base implements the raw kotlin.Function) can implement it too.
 */
public interface Action extends Function0 {
}
