/*
 * Measure result holding width, height, alignment lines and a placement block. Its b hook hands a
 * value from the owner's node to onPlaced.
 */
package unnamed;

import java.util.Map;

public final class RenderResult implements kt1 {
    public final int width;
    public final int height;
    public final Map alignmentLines;
    public final hz0 placementBlock;
    public final nf1 $pinnableContainer;
    public final sf1 owner;
    public final hz0 onPlaced;

    public RenderResult(int width, int height, Map alignmentLines, hz0 placementBlock, nf1 pinnableContainer, sf1 owner, hz0 onPlaced) {
        this.width = width;
        this.height = height;
        this.alignmentLines = alignmentLines;
        this.placementBlock = placementBlock;
        this.$pinnableContainer = pinnableContainer;
        this.owner = owner;
        this.onPlaced = onPlaced;
    }

    @Override
    public final Map a() {
        return this.alignmentLines;
    }

    @Override
    public final void b() {
        // b passes the lookahead's p to onPlaced when the pinnable container's v() is true and X
        // is non-null; otherwise it passes node.J.c.p. For example, v() true with X null falls
        // back to node.J.c.p.
        ff1 node = this.owner.a;
        boolean visible = this.$pinnableContainer.v();
        hz0 onPlaced = this.onPlaced;
        if (visible) {
            wm1 lookahead = node.J.c.X;
            if (lookahead != null) {
                onPlaced.g(lookahead.p);
                return;
            }
        }
        onPlaced.g(node.J.c.p);
    }

    @Override
    public final int c() {
        return this.height;
    }

    @Override
    public final hz0 d() {
        return this.placementBlock;
    }

    @Override
    public final int e() {
        return this.width;
    }
}
