package unnamed;

import java.util.List;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function1;

/** Static holder of kotlin.collections functions: o0(list, predicate) = CollectionsKt.removeAll. */
public final class r10 {
    private r10() {
    }

    public static boolean o0(List list, Function1 predicate) {
        return CollectionsKt.removeAll(list, predicate);
    }
}
