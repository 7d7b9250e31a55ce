/*
 * Builds the placeable lists of lazy-layout items by index and caches them, and passes every
 * density, unit-conversion and layout call on to the wrapped content factory. getItemPlaceables
 * checks the cache first. On a miss it asks the item provider for the item's key and content type,
 * gets the composable content from the state, lets the factory turn that content into items, and
 * stores the result under the index.
 */
package unnamed;

import java.util.List;
import java.util.Map;

public final class CachingLazyMeasureScope implements RequestFactory {
    public final ContentFactory density;
    public final ItemProvider itemProvider;
    public final PlaceableCache placeableCache;
    public final LazyState state;

    public CachingLazyMeasureScope(LazyState lazyState, ContentFactory contentFactory) {
        this.state = lazyState;
        this.density = contentFactory;
        // The provider is fetched once here and reused for every index lookup after that.
        this.itemProvider = (ItemProvider) lazyState.factory.createItemProvider();
        SnapshotSupport.init();
        this.placeableCache = new PlaceableCache();
    }

    /**
     * The cache is keyed by index alone, so a stored list is returned for i without asking the
     * provider about i again.
     */
    public final List getItemPlaceables(int i) {
        PlaceableCache placeableCache = this.placeableCache;
        List list = (List) placeableCache.get(i);
        // A null entry counts as a miss, so a null result from createItems would be built again on
        // every call.
        if (list != null) {
            return list;
        }
        ItemProvider itemProvider = this.itemProvider;
        Object key = itemProvider.getKey(i);
        Object contentType = itemProvider.getContentType(i);
        // The key and content type go to the state together with the index so it can build the
        // item's content; the factory then gets the same key.
        Function2 createContent = this.state.createContent(i, key, contentType);
        List createItems = this.density.createItems(createContent, key);
        // Stored under i so that later calls for the same index skip the provider, the state and
        // the factory.
        placeableCache.put(i, createItems);
        return createItems;
    }

    @Override
    public final MeasureResult layout(int i, int i2, Map map, Function1 function1, Function1 function12) {
        // This and every method below pass their arguments unchanged to the content factory held
        // in density, so this scope measures and converts units exactly as that factory does.
        return this.density.layout(i, i2, map, function1, function12);
    }

    @Override
    public final MeasureResult layoutSimple(int i, int i2, Map map, Function1 function1) {
        return this.density.layoutSimple(i, i2, map, function1);
    }

    @Override
    public final float toDpFromFloat(float f) {
        return this.density.toDpFromFloat(f);
    }

    @Override
    public final long toLongFromSp(float f) {
        return this.density.toLongFromSp(f);
    }

    @Override
    public final float toPxFromSp(float f) {
        return this.density.toPxFromSp(f);
    }

    @Override
    public final int roundToPx(float f) {
        return this.density.roundToPx(f);
    }

    @Override
    public final int roundToPx(long j) {
        return this.density.roundToPx(j);
    }

    @Override
    public final long toPxFromLong(long j) {
        return this.density.toPxFromLong(j);
    }

    @Override
    public final float toDpFromLong(long j) {
        return this.density.toDpFromLong(j);
    }

    @Override
    public final float toSpFromLong(long j) {
        return this.density.toSpFromLong(j);
    }

    @Override
    public final long toLongFromDp(float f) {
        return this.density.toLongFromDp(f);
    }

    @Override
    public final long toSizeDpLong(long j) {
        return this.density.toSizeDpLong(j);
    }

    @Override
    public final float getDensityValue() {
        return this.density.getDensityValue();
    }

    @Override
    public final float toDpFromPx(int i) {
        return this.density.toDpFromPx(i);
    }

    @Override
    public final float getFontScale() {
        return this.density.getFontScale();
    }

    @Override
    public final long toSpFromInt(int i) {
        return this.density.toSpFromInt(i);
    }

    @Override
    public final boolean isVisible() {
        return this.density.isVisible();
    }

    @Override
    public final LayoutDirection getLayoutDirection() {
        return this.density.getLayoutDirection();
    }
}
