package unnamed;

import kotlin.jvm.functions.Function0;

/** A Kotlin Function0 whose invoke is named a. */
public interface fz0 extends Function0<Object> {
    Object a();

    @Override
    default Object invoke() {
        return a();
    }
}
