package unnamed;

import kotlin.jvm.functions.Function1;

/** Kotlin Function1 as ScreenContentLambda names it (no extra members). */
public interface Func1 extends Function1<Object, Object> {
}
