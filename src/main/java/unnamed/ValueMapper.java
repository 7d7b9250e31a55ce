package unnamed;

import kotlin.jvm.functions.Function1;

/**
 * Single-method contract (a Kotlin Function1) that receives a value and returns an untyped result.
 */
public interface ValueMapper extends Function1<Object, Object> {
    Object invoke(Object value);
}
