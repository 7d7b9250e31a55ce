/*
 * Carries two callbacks and hands them to a BrushNode: getNode builds a new node holding them, and
 * setNode copies them onto an existing node. equals and hashCode tell callers whether the pair
 * changed.
 */
package unnamed;

/**
 * Element that creates a [BrushNode] and updates it with the two callbacks.
 */
final class BrushPair extends NodeHolder {
    public final Function1 start;
    public final Function1 end;

    public BrushPair(Function1 start, Function1 end) {
        this.start = start;
        this.end = end;
    }

    @Override
    public final ModifierNode2 getNode() {
        BrushNode node = new BrushNode();
        node.start = this.start;
        node.end = this.end;
        return node;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof BrushPair)) {
            return false;
        }
        BrushPair other = (BrushPair) obj;
        // Callbacks compare by reference, so a newly created lambda makes the pair unequal even if
        // it behaves the same.
        if (this.start != other.start) {
            return false;
        }
        return this.end == other.end;
    }

    @Override
    public final void setNode(ModifierNode2 modifierNode2) {
        BrushNode node = (BrushNode) modifierNode2;
        node.start = this.start;
        node.end = this.end;
    }

    @Override
    public final int hashCode() {
        Function1 start = this.start;
        // Combines the two hashes with multiplier 31, treating null as 0, which stays consistent
        // with the reference comparison in equals.
        int hash = (start != null ? start.hashCode() : 0) * 31;
        Function1 end = this.end;
        return hash + (end != null ? end.hashCode() : 0);
    }
}
