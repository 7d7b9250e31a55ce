/*
 * A modifier element for an x/y offset. It builds or updates an offset node with these values and
 * with rtlAware always true. Equality and hashing cover both offsets, so an element with equal
 * offsets leaves the node as it is.
 */
package unnamed;

final class OffsetModifierElement extends NodeHolder {
    public final float x;
    public final float y;

    public OffsetModifierElement(float x, float y) {
        this.x = x;
        this.y = y;
    }

    @Override
    public final BaseListFragment getNode() {
        OffsetModifierNode offsetNode = new OffsetModifierNode();
        offsetNode.x = this.x;
        offsetNode.y = this.y;
        offsetNode.rtlAware = true;
        return offsetNode;
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        OffsetModifierElement offsetModifierElement = o instanceof OffsetModifierElement ? (OffsetModifierElement) o : null;
        return (offsetModifierElement == null || !DpUtils.same(this.x, offsetModifierElement.x) || !DpUtils.same(this.y, offsetModifierElement.y)) ? false : true;
    }

    @Override
    public final void setNode(BaseListFragment baseListFragment) {
        OffsetModifierNode offsetModifierNode = (OffsetModifierNode) baseListFragment;
        // The comparison runs against the node's old values before they are overwritten, so a
        // relayout is requested only when the offset or the rtl flag actually changes.
        if (!DpUtils.same(offsetModifierNode.x, this.x) || !DpUtils.same(offsetModifierNode.y, this.y) || !offsetModifierNode.rtlAware) {
            NodeUtils.requireLayoutNode(offsetModifierNode).requestRelayout(false);
        }
        offsetModifierNode.x = this.x;
        offsetModifierNode.y = this.y;
        offsetModifierNode.rtlAware = true;
    }

    @Override
    public final int hashCode() {
        // The constant true term stands for rtlAware, which is the same for every instance, and is
        // added to the mixed hash of x and y.
        return Boolean.hashCode(true) + StringUtils2.mixHash(this.y, Float.hashCode(this.x) * 31, 31);
    }

    @Override
    public final String toString() {
        return "OffsetModifierElement(x=" + DpUtils.format(this.x) + ", y=" + DpUtils.format(this.y) + ", rtlAware=true)";
    }
}
