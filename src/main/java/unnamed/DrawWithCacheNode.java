/*
 * Draw node that builds its drawing block lazily and reuses it until something invalidates it.
 * draw rebuilds the cached result only when the invalidated flag is false, and it does so under
 * observeReads so that later state changes reach onObservedReadsChanged. Density, layout
 * direction, measure result, reset and observed-read events all call invalidate, which clears the
 * flag and the cached result and then requests a redraw.
 */
package unnamed;

public final class DrawWithCacheNode extends BaseListFragment implements Disposable2, DrawCacheParams, DrawNode {
    /**
     * True once a draw block has been built and not cleared since; false makes draw rebuild it.
     */
    public boolean invalidated;
    public final DrawCache cacheDrawScope;
    public OneArgFunction onDraw;

    public DrawWithCacheNode(DrawCache cacheDrawScope, OneArgFunction onDraw) {
        this.cacheDrawScope = cacheDrawScope;
        this.onDraw = onDraw;
        // Links the cache scope back to this node, which supplies density, size and layout
        // direction through the getters below.
        cacheDrawScope.owner = this;
    }

    @Override
    public final void onDensityChange() {
        invalidate();
    }

    @Override
    public final void onLayoutDirectionChange() {
        invalidate();
    }

    @Override
    public final void onDetach() {
    }

    @Override
    public final void onReset() {
        invalidate();
    }

    @Override
    public final void onMeasureResultChanged() {
        invalidate();
    }

    @Override
    public final void draw(CanvasScope scope) {
        boolean invalidated = this.invalidated;
        DrawCache cache = this.cacheDrawScope;
        if (!invalidated) {
            // Clearing result before the rebuild lets the null check that follows detect a block
            // that never set a result.
            cache.result = null;
            // rebuilds the cached draw block while observing the state it reads
            ComposerHelper.observeReads(this, new IndexedTask(3, this, cache));
            if (cache.result == null) {
                throw ComposeUtils.illegalState("DrawResult not defined, did you forget to call onDraw?");
            }
            this.invalidated = true;
        }
        DrawResultHolder result = cache.result;
        ComposeHelpers.checkNotNull(result);
        ((OneArgFunction) result.block).invoke(scope);
    }

    public final void invalidate() {
        invalidated = false;
        cacheDrawScope.result = null;
        CoroutineDelay.invalidateDraw(this);
    }

    @Override
    public final void onObservedReadsChanged() {
        invalidate();
    }

    @Override
    public final ScreenDensity getDensity() {
        return NodeLookup.requireLayoutNode(this).density;
    }

    @Override
    public final long getSize() {
        return LayoutHelper.toSize(NodeLookup.requireCoordinator(this, 4).measuredSize);
    }

    @Override
    public final ContentDirection getLayoutDirection() {
        return NodeLookup.requireLayoutNode(this).layoutDirection;
    }
}
