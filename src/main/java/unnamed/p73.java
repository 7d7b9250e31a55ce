package unnamed;

/** A sheet state: d.d answers whether a position (q73) is one of its anchors. */
public class p73 {
    public final Drag d = new Drag();

    /** The sheet's drag state; d checks an anchor. */
    public static final class Drag {
        public hz0 d = position -> Boolean.FALSE;
    }
}
