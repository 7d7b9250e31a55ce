package unnamed;

/** A node of a layout node's modifier chain: attached flag, parent link, kind bits. */
public class BaseListFragment {
    public boolean isAttached;
    public BaseListFragment parent;
    public int kindSet;
    public int aggregateChildKindSet;
    public BaseListFragment node = this;
    public LayoutTreeNode layoutNode;
}
