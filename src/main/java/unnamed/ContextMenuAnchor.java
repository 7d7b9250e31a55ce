/*
 * Places a context menu relative to an anchor whose coordinates are read from anchor.v. k turns
 * the given coordinates into a position shifted by offset, and p passes that position, with 0L, to
 * e44.q.
 */
package unnamed;

public final class ContextMenuAnchor implements sl3 {

    public final wl3 anchor;

    public final long offset;

    public ContextMenuAnchor(wl3 anchor, long offset) {
        this.anchor = anchor;
        this.offset = offset;
    }

    @Override
    public final rl3 I0() {
        return bt1.u(this.anchor);
    }

    @Override
    public final long k(qe1 coordinates) {
        qe1 anchorCoordinates = (qe1) this.anchor.v.getValue();
        // The anchor must already be placed before k or p is called; otherwise the message is
        // logged through da1.d and k40 is thrown.
        if (anchorCoordinates == null) {
            da1.d("Tried to open context menu before the anchor was placed.");
            throw new k40();
        }
        return coordinates.u(anchorCoordinates, this.offset);
    }

    @Override
    public final eq2 p(qe1 coordinates) {
        return e44.q(k(coordinates), 0L);
    }
}
