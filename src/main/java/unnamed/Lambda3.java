package unnamed;

import kotlin.jvm.functions.Function3;

/** Kotlin's Function3 as some merged lambda classes name it (invoke unchanged). */
public interface Lambda3 extends Function3<Object, Object, Object, Object> {
}
