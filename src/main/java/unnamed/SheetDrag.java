package unnamed;

/** A draggable sheet (library; smallest form): dragState.anchors. */
public class SheetDrag {
    public DragState dragState;

    public static class DragState {
        public Anchors anchors;
    }

    /** The sheet's anchors: check(position) tells whether it has that anchor (a Boolean). */
    public abstract static class Anchors {
        public abstract Object check(SheetPosition position);
    }
}
