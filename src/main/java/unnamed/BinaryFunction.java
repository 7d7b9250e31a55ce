package unnamed;

import kotlin.jvm.functions.Function2;

/** Kotlin's Function2 as the Java code names it (composable content lambdas, coroutine bodies). */
public interface BinaryFunction extends Function2<Object, Object, Object> {
}
