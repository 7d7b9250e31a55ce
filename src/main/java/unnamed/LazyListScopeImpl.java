/*
 * Collects lazy-list items into an interval list. The constructor runs the given builder block
 * against this scope, so every item is registered before construction returns. Plain items go
 * through addIndexedItem. The keyed variant wraps the key in a KeyHolder and wraps the content in
 * a new composable lambda.
 */
package unnamed;

public final class LazyListScopeImpl extends ComposeIntUtils {
    public final IntervalList intervals = new IntervalList();

    public LazyListScopeImpl(Function1 function1) {
        // The builder can use intervals here because field initializers run before the constructor
        // body.
        function1.invoke(this);
    }

    public static void addItem$default(LazyListScopeImpl lazyListScopeImpl, int i, ComposableLambdaImpl content) {
        lazyListScopeImpl.addIndexedItem(i, null, ConversionFunction.NULL_RETURNING_ALT, content);
    }

    public static void addKeyedItem$default(LazyListScopeImpl lazyListScopeImpl, String str, ComposableLambdaImpl content, int i) {
        // If bit 0 of i is set, the given key is dropped and the item gets a null key function.
        if ((i & 1) != 0) {
            str = null;
        }
        IntervalList intervalList = lazyListScopeImpl.intervals;
        LambdaAdapter lambdaAdapter = new LambdaAdapter(1, content);
        // Each keyed call adds exactly one item.
        intervalList.add(1, new IntervalContent(str != null ? new KeyHolder(0, str) : null, new DelayTask(13), new ComposableLambdaImpl(lambdaAdapter, true, -857469575)));
    }

    public final void addIndexedItem(int i, Function1 function1, Function1 function12, ComposableLambdaImpl content) {
        this.intervals.add(i, new IntervalContent(function1, function12, content));
    }

    @Override
    public final IntervalList getIntervals() {
        return this.intervals;
    }
}
