package unnamed;

/** Anchors of a draggable: n the current target, e(delta) the target after a drag of delta. */
public class d6 {
    public Object n;

    public Object e(float delta) {
        return n;
    }
}
