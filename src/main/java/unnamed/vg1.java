package unnamed;

import androidx.compose.foundation.lazy.layout.LazyLayoutItemProvider;

/** A lazy layout's item provider as TaggedFunction2 kind 8 calls it: a() item count, b(i) key, e(key) index. */
public interface vg1 extends LazyLayoutItemProvider {
    default int a() {
        return getItemCount();
    }

    default Object b(int index) {
        return getKey(index);
    }

    default int e(Object key) {
        return getIndex(key);
    }
}
