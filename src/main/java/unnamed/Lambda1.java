package unnamed;

import kotlin.jvm.functions.Function1;

/** A Kotlin Function1 whose invoke is named apply. */
public interface Lambda1 extends Function1<Object, Object> {
    Object apply(Object p1);

    @Override
    default Object invoke(Object p1) {
        return apply(p1);
    }
}
