/*
 * Pairs a replaceable layout handle with a measurable source, and counts as valid only while the
 * source's node is attached.
 */
package unnamed;

public final class StatefulSourceHolder implements ListItemBase {
    public LayoutHandle state;
    public final IntrinsicMeasurable source;

    public StatefulSourceHolder(LayoutHandle state, IntrinsicMeasurable source) {
        this.state = state;
        this.source = source;
    }

    @Override
    public final boolean isValid() {
        return this.source.getNode().isAttached();
    }
}
