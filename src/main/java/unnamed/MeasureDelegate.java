/*
 * Wraps a ValueSource and builds SizedOffset frames from a packed bounds value, picking the source
 * lookup from a mode enum and an axis enum. kind sets which enum family mode and axis belong to (0
 * layout, 1 node, otherwise scope) and is passed as the last SizedOffset argument. Every other
 * method forwards straight to the source.
 */
package unnamed;

public final class MeasureDelegate implements ValueSource {
    public final int kind;
    public final ValueSource source;
    /**
     * getFrameAt casts this to the mode type that matches kind, so an enum from another family
     * throws ClassCastException there.
     */
    public final Enum mode;
    public final Enum axis;

    public MeasureDelegate(ValueSource valueSource, Enum mode, Enum axis, int kind) {
        this.kind = kind;
        this.source = valueSource;
        this.mode = mode;
        this.axis = axis;
    }

    /**
     * This method and the other forwarding methods below return the source's answer directly for
     * every kind.
     */
    @Override
    public final int clampIndex(int i) {
        switch (this.kind) {
            case 0:
                return this.source.clampIndex(i);
            case 1:
                return this.source.clampIndex(i);
            default:
                return this.source.clampIndex(i);
        }
    }

    @Override
    public final Offset getFrameAt(long j) {
        Offset frame;
        switch (this.kind) {
            case 0:
                LayoutExtentMode layoutMode = (LayoutExtentMode) this.mode;
                Enum layoutAxis = this.axis;
                // On the Width axis, the first value is previousIndex of the primary part when the
                // mode is Max and clampIndex of it otherwise. The second value is the primary part
                // itself, or Short.MAX_VALUE (32767) when j has none. Example: a non-Max mode, a
                // primary of 5 and kind 0 give SizedOffset(clampIndex(5), 5, 0).
                if (layoutAxis == LayoutExtentAxis.Width) {
                    frame = new SizedOffset(layoutMode == LayoutExtentMode.Max ? this.source.previousIndex(PackedBounds.primary(j)) : this.source.clampIndex(PackedBounds.primary(j)), PackedBounds.hasPrimary(j) ? PackedBounds.primary(j) : Short.MAX_VALUE, 0);
                } else {
                    frame = new SizedOffset(PackedBounds.hasSecondary(j) ? PackedBounds.secondary(j) : Short.MAX_VALUE, layoutMode == LayoutExtentMode.Max ? this.source.nextIndex(PackedBounds.secondary(j)) : this.source.lastIndex(PackedBounds.secondary(j)), 0);
                }
                return frame;
            case 1:
                NodeExtentMode nodeMode = (NodeExtentMode) this.mode;
                Enum nodeAxis = this.axis;
                // Same rules as kind 0, using the node enums and 1 as the last argument.
                if (nodeAxis == NodeExtentAxis.Width) {
                    frame = new SizedOffset(nodeMode == NodeExtentMode.Max ? this.source.previousIndex(PackedBounds.primary(j)) : this.source.clampIndex(PackedBounds.primary(j)), PackedBounds.hasPrimary(j) ? PackedBounds.primary(j) : Short.MAX_VALUE, 1);
                } else {
                    frame = new SizedOffset(PackedBounds.hasSecondary(j) ? PackedBounds.secondary(j) : Short.MAX_VALUE, nodeMode == NodeExtentMode.Max ? this.source.nextIndex(PackedBounds.secondary(j)) : this.source.lastIndex(PackedBounds.secondary(j)), 1);
                }
                return frame;
            default:
                ScopeExtentMode scopeMode = (ScopeExtentMode) this.mode;
                Enum scopeAxis = this.axis;
                // Same rules again, using the scope enums, for any kind other than 0 or 1, with 2
                // as the last argument.
                if (scopeAxis == ScopeExtentAxis.Width) {
                    frame = new SizedOffset(scopeMode == ScopeExtentMode.Max ? this.source.previousIndex(PackedBounds.primary(j)) : this.source.clampIndex(PackedBounds.primary(j)), PackedBounds.hasPrimary(j) ? PackedBounds.primary(j) : Short.MAX_VALUE, 2);
                } else {
                    frame = new SizedOffset(PackedBounds.hasSecondary(j) ? PackedBounds.secondary(j) : Short.MAX_VALUE, scopeMode == ScopeExtentMode.Max ? this.source.nextIndex(PackedBounds.secondary(j)) : this.source.lastIndex(PackedBounds.secondary(j)), 2);
                }
                return frame;
        }
    }

    @Override
    public final int previousIndex(int i) {
        switch (this.kind) {
            case 0:
                return this.source.previousIndex(i);
            case 1:
                return this.source.previousIndex(i);
            default:
                return this.source.previousIndex(i);
        }
    }

    @Override
    public final int nextIndex(int i) {
        switch (this.kind) {
            case 0:
                return this.source.nextIndex(i);
            case 1:
                return this.source.nextIndex(i);
            default:
                return this.source.nextIndex(i);
        }
    }

    @Override
    public final int lastIndex(int i) {
        switch (this.kind) {
            case 0:
                return this.source.lastIndex(i);
            case 1:
                return this.source.lastIndex(i);
            default:
                return this.source.lastIndex(i);
        }
    }

    @Override
    public final Object getBuffer() {
        switch (this.kind) {
            case 0:
                return this.source.getBuffer();
            case 1:
                return this.source.getBuffer();
            default:
                return this.source.getBuffer();
        }
    }
}
