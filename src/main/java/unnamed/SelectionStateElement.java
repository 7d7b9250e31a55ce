/*
 * Holds a SelectionState as a node element: create builds a ModifierNode around it, and update
 * moves the state onto an existing node. The state is attached to the node's owner only if that
 * node is already attached. Equality compares the held state by reference and hashCode delegates
 * to it, so equal elements hash alike.
 */
package unnamed;

final class SelectionStateElement extends NodeHolder {
    public final SelectionState state;

    public SelectionStateElement(SelectionState selectionState) {
        this.state = selectionState;
    }

    @Override
    public final BaseListFragment create() {
        return new ModifierNode(this.state);
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if ((obj instanceof SelectionStateElement) && this.state == ((SelectionStateElement) obj).state) {
            return true;
        }
        return false;
    }

    @Override
    public final void update(BaseListFragment baseListFragment) {
        ModifierNode modifierNode = (ModifierNode) baseListFragment;
        SelectionState selectionState = this.state;
        modifierNode.state = selectionState;
        if (modifierNode.attached) {
            selectionState.attach(modifierNode.owner);
        }
    }

    @Override
    public final int hashCode() {
        return this.state.hashCode();
    }
}
