package unnamed;

final class NodeElement extends NodeHolder {
    public final AlignmentValue alignment;
    public final ShapeValue shape;
    public final v82 interaction;
    public NodeElement(AlignmentValue alignment, ShapeValue shape, v82 interaction) {
        this.alignment = alignment;
        this.shape = shape;
        this.interaction = interaction;
    }
    /**
     * getNode and setNode must copy the same three fields, or reused nodes would differ from new
     * ones.
     */
    @Override public final BaseListFragment getNode() {
        NodeImpl node = new NodeImpl();
        node.alignment = this.alignment;
        node.shape = this.shape;
        node.interaction = this.interaction;
        return node;
    }
    @Override public final boolean equals(Object other) {
        if (this != other) {
            if (!(other instanceof NodeElement)) return false;
            NodeElement element = (NodeElement)other;
            if (!ComposeHelpers.safeEquals(this.alignment, element.alignment)) return false;
            if (!ComposeHelpers.safeEquals(this.shape, element.shape)) return false;
            // interaction is compared by identity, while alignment and shape use equality.
            if (this.interaction != element.interaction) return false;
            return true;
        }
        return true;
    }
    @Override public final void setNode(BaseListFragment node) {
        NodeImpl impl = (NodeImpl)node;
        impl.alignment = this.alignment;
        impl.shape = this.shape;
        impl.interaction = this.interaction;
    }
    /**
     * All three fields are dereferenced, so none may be null when hashing.
     */
    @Override public final int hashCode() {
        int h = this.alignment.hashCode() * 31;
        h = StatusCodes.combineBooleanHash((this.shape.hashCode() + h) * 31, 31, false);
        return this.interaction.hashCode() + h;
    }
}
