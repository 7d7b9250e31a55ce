package unnamed;

import kotlin.jvm.functions.Function1;

/** A Kotlin Function1 callback (invoke(Object)). */
public interface Action1 extends Function1 {
    /** collect(collector) = invoke(collector): the callback fills the collector it is handed. */
    default Object collect(Object collector) {
        return invoke(collector);
    }
}
