/*
 * Creates NodeInstance objects tied to this factory, with the boolean argument true exactly when
 * the given object is null.
 */
package unnamed;

public final class NodeFactory2 extends AbstractNodeFactory {
    public NodeFactory2(Action action) {
        super(action);
    }

    @Override // unnamed.AbstractNodeFactory
    public final NodeInstance create(Object obj) {
        boolean z;
        if (obj == null) {
            z = true;
        } else {
            z = false;
        }
        return new NodeInstance(this, obj, z, null, false);
    }
}
