package unnamed;

import kotlin.jvm.functions.Function2;

/** A Kotlin Function2 whose invoke is named f. */
public interface jz0 extends Function2<Object, Object, Object> {
    Object f(Object p1, Object p2);

    @Override
    default Object invoke(Object p1, Object p2) {
        return f(p1, p2);
    }
}
