package unnamed;

import kotlin.jvm.functions.Function1;

/** A Kotlin Function1 whose invoke is named g. */
public interface hz0 extends Function1<Object, Object> {
    Object g(Object p1);

    @Override
    default Object invoke(Object p1) {
        return g(p1);
    }
}
