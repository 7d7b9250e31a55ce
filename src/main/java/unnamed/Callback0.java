package unnamed;

import kotlin.jvm.functions.Function0;

/** A Kotlin Function0 callback. */
public interface Callback0 extends Function0 {
}
