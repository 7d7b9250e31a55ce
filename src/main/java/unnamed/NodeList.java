package unnamed;

/** The modifier node chain of a layout node, from head to tail. */
public final class NodeList {
    public BaseListFragment head;
    public BaseListFragment tail;
}
