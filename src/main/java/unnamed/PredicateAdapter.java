/*
 * Adapts a node test to BooleanCheck: each check() casts the holder's value to TextInterval and
 * asks the node whether it accepts it at the stored index.
 */
package unnamed;

public final class PredicateAdapter implements BooleanCheck {

    public final NodeImpl node;

    public final FileHolder holder;

    public final int index;

    public PredicateAdapter(NodeImpl nodeImpl, FileHolder fileHolder, int i) {
        this.node = nodeImpl;
        this.holder = fileHolder;
        this.index = i;
    }

    @Override
    public final boolean check() {
        // The holder's value is read at call time, not at construction, so later changes to the
        // holder change the result.
        return this.node.accepts((TextInterval) this.holder.value, this.index);
    }
}
