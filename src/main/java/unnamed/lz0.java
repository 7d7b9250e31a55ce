package unnamed;

import kotlin.jvm.functions.Function4;

/** A Kotlin Function4 whose invoke is named j (a lazy list's item content: scope, index, composer, changed). */
public interface lz0 extends Function4<Object, Object, Object, Object, Object> {
    Object j(Object p1, Object p2, Object p3, Object p4);

    @Override
    default Object invoke(Object p1, Object p2, Object p3, Object p4) {
        return j(p1, p2, p3, p4);
    }
}
