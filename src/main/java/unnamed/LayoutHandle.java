package unnamed;

/** The layout a focusable node is placed in; getNode() is the node it belongs to. */
public final class LayoutHandle {
    public final PinnableFocusNode node;

    public LayoutHandle(PinnableFocusNode node) {
        this.node = node;
    }

    public PinnableFocusNode getNode() {
        return this.node;
    }
}
