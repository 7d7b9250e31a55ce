package unnamed;

import java.util.Set;

import kotlin.collections.SetsKt;

/** Static holder of Kotlin's kotlin.collections (SetsKt) functions. */
public final class y53 {
    private y53() {
    }

    /** setOf(elements). */
    public static Set L(Object[] elements) {
        return SetsKt.setOf(elements);
    }
}
