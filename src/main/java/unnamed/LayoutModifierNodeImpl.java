/*
 * A layout coordinator that hands measuring and intrinsic sizing to an IntrinsicMeasurer modifier,
 * passing it both this coordinator and the wrapped one. Placing refreshes the layer. Drawing
 * delegates to the wrapped coordinator and may add a debug outline. Alignment lines come from the
 * lookahead delegate when one exists, and from a general fallback otherwise.
 */
package unnamed;

public final class LayoutModifierNodeImpl extends NodeCoordinator {
    public IntrinsicMeasurer modifier;
    public LookaheadDelegateWrapper delegate;

    /**
     * A lookahead delegate is created here only when the layout node has a lookahead root;
     * ensureLookahead creates one later on demand. Modifiers whose node kind mask has bit 512 set
     * are rejected with ClassCastException.
     */
    public LayoutModifierNodeImpl(LayoutNode layoutNode, IntrinsicMeasurer intrinsicMeasurer) {
        super(layoutNode);
        this.modifier = intrinsicMeasurer;
        this.delegate = layoutNode.lookaheadRoot != null ? new LookaheadDelegateWrapper(this) : null;
        if ((((ModifierNode2) intrinsicMeasurer).node.kindMask & 512) != 0) {
            throw new ClassCastException();
        }
    }

    /**
     * Shared paint with a stroke width of 1 for the layout-bounds outline in draw.
     */
    public static final Paint DEBUG_PAINT;

    static {
        Paint paint = Matrix2.createPaint();
        paint.setColor(Color2.DEBUG_COLOR);
        paint.setStrokeWidth(1.0F);
        paint.setStyle(1);
        DEBUG_PAINT = paint;
    }

    @Override
    public final void place(long position, float zIndex, Function1 layerBlock) {
        placeInternal(position, zIndex, layerBlock, null);
        updateLayer();
    }

    @Override
    public final void placeWithLayer(long position, float zIndex, LayerBlock layerBlock) {
        placeInternal(position, zIndex, null, layerBlock);
        updateLayer();
    }

    /**
     * Skipped once detached. The wrapped coordinator's layerFlag copies this one's only while the
     * layer is invalidated, and is cleared afterwards.
     */
    public final void updateLayer() {
        if (detached) {
            return;
        }
        invalidate();
        IntrinsicMeasurable nodeCoordinator = wrapped;
        ComposeHelpers.checkNotNull(nodeCoordinator);
        nodeCoordinator.layerFlag = layerFlag;
        getLayer().invalidate();
        nodeCoordinator.layerFlag = false;
    }

    @Override
    public final MeasuredPlaceable measure(long j) {
        // Stores the constraints first, then lets the modifier measure the wrapped coordinator.
        // onMeasured runs after the result is set, and this coordinator itself is returned as the
        // placeable.
        updateConstraints(j);
        IntrinsicMeasurer measurer = modifier;
        NodeCoordinator nodeCoordinator = wrapped;
        ComposeHelpers.checkNotNull(nodeCoordinator);
        setMeasuredResult(measurer.measure(this, nodeCoordinator, j));
        onMeasured();
        return this;
    }

    public final void setModifier(IntrinsicMeasurer modifier) {
        // The bit-512 check is skipped when the new modifier equals the current one, so assigning
        // an equal modifier again never throws.
        if (!modifier.equals(this.modifier)) {
            if ((((ModifierNode2) modifier).node.kindMask & 512) != 0) {
                throw new ClassCastException();
            }
        }
        this.modifier = modifier;
    }

    @Override
    public final int maxIntrinsicHeight(int i) {
        // Intrinsic queries need a wrapped coordinator and pass it, together with this one, to the
        // modifier.
        IntrinsicMeasurer measurer = modifier;
        NodeCoordinator x = wrapped;
        ComposeHelpers.checkNotNull(x);
        return measurer.maxIntrinsicHeight(this, x, i);
    }

    @Override
    public final int maxIntrinsicWidth(int i) {
        IntrinsicMeasurer measurer = modifier;
        NodeCoordinator x = wrapped;
        ComposeHelpers.checkNotNull(x);
        return measurer.maxIntrinsicWidth(this, x, i);
    }

    @Override
    public final int minIntrinsicHeight(int i) {
        IntrinsicMeasurer measurer = modifier;
        NodeCoordinator x = wrapped;
        ComposeHelpers.checkNotNull(x);
        return measurer.minIntrinsicHeight(this, x, i);
    }

    @Override
    public final int minIntrinsicWidth(int i) {
        IntrinsicMeasurer measurer = modifier;
        NodeCoordinator x = wrapped;
        ComposeHelpers.checkNotNull(x);
        return measurer.minIntrinsicWidth(this, x, i);
    }

    @Override
    public final void ensureLookahead() {
        if (delegate == null) {
            delegate = new LookaheadDelegateWrapper(this);
        }
    }

    @Override
    public final LookaheadDelegate getLookaheadDelegate() {
        return delegate;
    }

    @Override
    public final ModifierNode2 getTail() {
        return ((ModifierNode2) modifier).node;
    }

    @Override
    public final void draw(ComposeCanvas canvas, final LayerBlock layerBlock) {
        NodeCoordinator other = this.wrapped;
        ComposeHelpers.checkNotNull(other);
        other.drawWrapped(canvas, layerBlock);
        if (((LayoutConfig) Platform.getOwner(layoutNode)).getShowLayoutBounds()) {
            NodeCoordinator inner = this.wrapped;
            // Outline this layer when its size or offset differs from the wrapped one
            if (inner != null && (!IntSizes.equal(this.measuredSize, inner.measuredSize) || !IntOffsets.equal(inner.position, 0L))) {
                long size = this.measuredSize;
                // The packed size keeps the width in the upper 32 bits and the height in the lower
                // 32, and the rectangle is inset by half a pixel on each side. Example: 100x40
                // draws from 0.5,0.5 to 99.5,39.5.
                canvas.drawRect(0.5F, 0.5F, (int) (size >> 32) - 0.5F, (int) (size & 0xffffffffL) - 0.5F, DEBUG_PAINT);
            }
        }
    }

    @Override
    public final int calculateAlignmentLine(final AlignmentLine alignmentLine) {
        // With a lookahead delegate, the value is read from its alignments map and
        // Integer.MIN_VALUE marks a missing line. Without one, the general fallback computes it.
        LookaheadDelegate lookahead = delegate;
        if (lookahead != null) {
            PendingSet inlineIntIntMap = lookahead.alignments;
            int idx = inlineIntIntMap.indexOf(alignmentLine);
            if (idx >= 0) {
                return inlineIntIntMap.values[idx];
            }
            return Integer.MIN_VALUE;
        }
        return FlowBuilders.fallbackAlignmentLine(this, alignmentLine);
    }
}
