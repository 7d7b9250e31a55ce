package unnamed;

/** A layout node: its node chain and its parent. */
public class LayoutTreeNode {
    public NodeList nodes;
    public LayoutTreeNode parentNode;

    public LayoutTreeNode parent() {
        return this.parentNode;
    }
}
