package unnamed;

import kotlin.jvm.functions.Function3;

/** Kotlin Function3 as ScreenContentLambda names it (no extra members). */
public interface Func3 extends Function3<Object, Object, Object, Object> {
}
