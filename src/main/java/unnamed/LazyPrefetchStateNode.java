/*
 * Node that carries a prefetch state and can be found by traversal under a fixed string key.
 */
package unnamed;

public final class LazyPrefetchStateNode extends BaseListFragment implements KeyedTraversable {
    public PrefetchState prefetchState;

    @Override
    public final Object traverseKey() {
        return "androidx.compose.foundation.lazy.layout.TraversablePrefetchStateNode";
    }
}
