package unnamed;

import kotlin.jvm.functions.Function0;

/** Kotlin Function0 as ScreenContentLambda names it (no extra members). */
public interface Func0 extends Function0<Object> {
}
