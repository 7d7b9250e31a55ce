/*
 * Measures the wrapped child at the incoming constraints and reports the child's own width and
 * height. In configure, it runs the stored block against a graphics layer and applies the layer's
 * resulting style to a dialog host. The style and visibility come either from the coordinator's
 * cache or from a fresh run of the block, and the style is applied only when the layer is visible.
 */
package unnamed;

public final class BlockGraphicsLayerModifier extends BaseListFragment implements IntrinsicMeasurer, LayerAwareNode {
    /**
     * The block receives the GraphicsLayer to fill in. Because the field is public and not final
     * it can be swapped, and each uncached configure reads it again.
     */
    public UnaryFunction block;

    public BlockGraphicsLayerModifier(UnaryFunction block) {
        this.block = block;
    }

    @Override
    public final boolean shouldAutoInvalidate() {
        return false;
    }

    @Override
    public final MeasureResult measure(RequestFactory requestFactory, ValueSource valueSource, long constraints) {
        Offset offset = valueSource.measure(constraints);
        int width = offset.width;
        int height = offset.height;
        // The layout takes the child's width and height unchanged, and the child's measured result
        // and this modifier are handed to the placement callback.
        OffsetProvider2 offsetProvider2 = new OffsetProvider2(7, offset, this);
        return requestFactory.layout(width, height, AlignmentCenter.NONE, offsetProvider2);
    }

    @Override
    public final boolean isMerging() {
        return false;
    }

    @Override
    public final String toString() {
        return "BlockGraphicsLayerModifier(block=" + this.block + ')';
    }

    @Override
    public final void configure(DialogHost dialogHost) {
        TextStyleFactory textStyleFactory;
        boolean visible;
        LayerCoordinator coordinator = SharedHelpers.requireCoordinator(this, 2);
        if (coordinator.hasCachedLayer) {
            textStyleFactory = coordinator.cachedStyle;
            visible = coordinator.cachedVisible;
        } else {
            // A shared layer instance is reused and reset for each run of the block.
            GraphicsLayer graphicsLayer = AppHelpers.errorReporter;
            if (graphicsLayer == null) {
                graphicsLayer = new GraphicsLayer();
                AppHelpers.errorReporter = graphicsLayer;
            } else {
                graphicsLayer.reset();
            }
            GraphicsLayer graphicsLayer2 = AppHelpers.errorReporter;
            ComposeHelpers.checkNotNull(graphicsLayer2);
            graphicsLayer2.density = coordinator.layoutNode.density;
            graphicsLayer2.size = LayoutHelper.toSize(coordinator.measuredSize);
            StateSnapshot snapshot = ComposeSetter.current();
            UnaryFunction readObserver = snapshot != null ? snapshot.readObserver() : null;
            // The block runs with the current snapshot made current. The finally step restores the
            // previous snapshot and its read observer even if the block throws.
            StateSnapshot previous = ComposeSetter.makeCurrent(snapshot);
            try {
                this.block.invoke(graphicsLayer2);
            } finally {
                ComposeSetter.restoreCurrent(snapshot, previous, readObserver);
            }
            // These values are read right after the block runs, because the shared layer is reset
            // by the next uncached configure.
            textStyleFactory = graphicsLayer2.style;
            visible = graphicsLayer2.visible;
        }
        if (visible) {
            DialogTexts.applyStyle(dialogHost, textStyleFactory);
        }
    }
}
