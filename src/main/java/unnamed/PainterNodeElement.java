/*
 * Describes a modifier node by four references: getNode builds a new AttachedFragmentState from
 * them, and setNode rebinds an existing one. Equality needs the same instance in all four fields,
 * and hashCode combines their hashes as ((node * 31 + modifier) * 31 + scope) * 31 + params.
 */
package unnamed;

final class PainterNodeElement extends ModifierNodeElement {
    public final NodeHandle node;
    public final NodeModifier modifier;
    public final NodeScope scope;
    public final NodeParams params;

    public PainterNodeElement(NodeHandle node, NodeModifier modifier, NodeScope scope, NodeParams params) {
        this.node = node;
        this.modifier = modifier;
        this.scope = scope;
        this.params = params;
    }

    @Override
    public final Modifier2Node getNode() {
        return new AttachedFragmentState(this.node, this.modifier, this.scope, this.params);
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof PainterNodeElement)) {
            return false;
        }
        PainterNodeElement element = (PainterNodeElement) other;
        return this.node == element.node && this.modifier == element.modifier && this.scope == element.scope && this.params == element.params;
    }

    @Override
    public final int hashCode() {
        return this.params.hashCode() + ((this.scope.hashCode() + ((this.modifier.hashCode() + (this.node.hashCode() * 31)) * 31)) * 31);
    }

    @Override
    public final void setNode(Modifier2Node target) {
        AttachedFragmentState state = (AttachedFragmentState) target;
        // Clears the owner of the previously bound handle before linking the new one, so the old
        // handle no longer points at this state.
        state.lastResult.owner = null;
        NodeHandle node = this.node;
        state.lastResult = node;
        node.owner = state;
        // The handle's attach state copies whether the node is attached right now.
        node.attachState = state.isAttached ? ViewAttachState.Attached : ViewAttachState.Detached;
        state.modifier = this.modifier;
        state.scope = this.scope;
        state.params = this.params;
    }
}
