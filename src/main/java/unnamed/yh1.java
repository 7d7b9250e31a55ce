package unnamed;

import androidx.compose.foundation.lazy.LazyListScope;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.functions.Function4;

/** Static holder of LazyListScope calls with defaults: T = item(key?, content), V = items(count, content). */
public final class yh1 {
    private yh1() {
    }

    /** item(key, contentType = null, content); mask bit 0: no key. */
    public static void T(LazyListScope scope, Object key, Function3 content, int mask) {
        scope.item((mask & 1) != 0 ? null : key, null, content);
    }

    /** items(count, key = null, contentType = { null }, content). */
    public static void V(LazyListScope scope, int count, Function4 content) {
        scope.items(count, null, new Function1() {
            @Override
            public Object invoke(Object index) {
                return null;
            }
        }, content);
    }
}
