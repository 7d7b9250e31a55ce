/*
 * Holds one slot's intrinsic sizes and visibility in observable state and answers intrinsic size
 * queries from the stored values. update pulls both from a Settings2 instance when the slot's id
 * bits match a change mask. Equality and hashing depend only on id.
 */
package unnamed;

public final class ItemSlot implements IntrinsicSizer {
    public final int id;
    public final String name;
    public final MutableState state;
    public final MutableState visible;

    public ItemSlot(int id, String name) {
        this.id = id;
        this.name = name;
        this.state = AppHelpers.createMutableState(IntrinsicValues.EMPTY);
        this.visible = AppHelpers.createMutableState(Boolean.TRUE);
    }

    @Override
    public final int minIntrinsicWidth(Density density) {
        return getState().minWidth;
    }

    @Override
    public final int maxIntrinsicWidth(Density density) {
        return getState().maxWidth;
    }

    @Override
    public final int minIntrinsicHeight(Density density, IntrinsicRequest request) {
        return getState().minHeight;
    }

    @Override
    public final int maxIntrinsicHeight(Density density, IntrinsicRequest request) {
        return getState().maxHeight;
    }

    public final IntrinsicValues getState() {
        return (IntrinsicValues) this.state.getValue();
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof ItemSlot)) return false;
        return this.id == ((ItemSlot) other).id;
    }

    public final void setVisible(boolean value) {
        this.visible.setValue(value);
    }

    /**
     * id serves as a bit set. Mask 0 updates every slot; any other mask updates only slots that
     * share a bit with it. Example: id 4 updates for mask 6 (4 & 6 = 4) but not for mask 3.
     */
    public final void update(Settings2 settings, int mask) {
        int bits = this.id;
        if (mask != 0 && (mask & bits) == 0) return;
        this.state.setValue(settings.state.getValues(bits));
        setVisible(settings.state.isVisible(bits));
    }

    @Override
    public final int hashCode() {
        return this.id;
    }

    @Override
    public final String toString() {
        // Prints name(maxHeight, maxWidth, minHeight, minWidth) in that order.
        StringBuilder builder = new StringBuilder();
        builder.append(this.name);
        builder.append('(');
        builder.append(getState().maxHeight);
        builder.append(", ");
        builder.append(getState().maxWidth);
        builder.append(", ");
        builder.append(getState().minHeight);
        builder.append(", ");
        return FloatHashing.appendIntAndClose(builder, getState().minWidth, ')');
    }
}
