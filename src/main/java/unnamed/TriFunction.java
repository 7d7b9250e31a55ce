package unnamed;

import kotlin.jvm.functions.Function3;

/** A Kotlin Function3 (three-argument lambda). */
public interface TriFunction extends Function3 {
}
