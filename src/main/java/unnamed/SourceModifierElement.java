package unnamed;

final class SourceModifierElement extends NodeHolder {
    public final Lambda1 source;

    public SourceModifierElement(Lambda1 presenter) {
        this.source = presenter;
    }

    @Override
    public final BaseListFragment getNode() {
        ExpandableCardPresenter node = new ExpandableCardPresenter();
        node.presenter = this.source;
        return node;
    }

    /**
     * Equality is by reference to source, so a new lambda instance counts as a change even if it
     * behaves the same. hashCode follows the same field.
     */
    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof SourceModifierElement)) {
            return false;
        }
        return this.source == ((SourceModifierElement) o).source;
    }

    /**
     * presenter is always overwritten, without any invalidation of the node.
     */
    @Override
    public final void setNode(BaseListFragment baseListFragment) {
        ExpandableCardPresenter expandableNode = (ExpandableCardPresenter) baseListFragment;
        expandableNode.presenter = this.source;
    }

    @Override
    public final int hashCode() {
        return this.source.hashCode();
    }
}
