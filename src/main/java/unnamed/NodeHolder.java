/*
 * A NodeProvider whose subclasses supply storage for a single node through getNode and setNode.
 */
package unnamed;

public abstract class NodeHolder implements NodeProvider {
    public abstract BaseListFragment getNode();

    public abstract void setNode(BaseListFragment baseListFragment);
}
