package unnamed;

/** A bring-into-view requester node (library; smallest form). */
public abstract class ViewRequestNode {
    public ContentViewNode contentNode;

    /** The node's bounds in the anchor's coordinates, null when there are none. */
    public static Bounds localBounds(ViewRequestNode node, LayoutAnchor anchor, BoundsProvider provider) {
        return null;
    }
}
