/*
 * Measures a child with the same value v1 for both dimensions and places it at an offset f3
 * derived from that value. Both the width and the offset move toward new targets through
 * coroutines launched with g44.I on this.M0(), and the width is read back from widthState when one
 * exists. lastWidth and lastOffset take the first targets measured while both are still NaN. Q0
 * also launches a coroutine built from i5 with this node.
 */
package unnamed;

import kotlin.collections.MapsKt;

public final class IconSlotNode extends vv1 implements xe1 {
    public boolean isStart;
    public rx1 stateHolder;
    public float lastWidth;
    public float lastOffset;
    public dd widthState;
    public dd offsetState;
    public boolean isRtl;
    public pf3 layoutHelper;

    @Override
    public final boolean N0() {
        return false;
    }

    @Override
    public final void Q0() {
        g44.I(this.M0(), null, null, new i5(this, null, 29), 3);
    }

    @Override
    public final kt1 e(lt measureScope0, et measurable0, long v) {
        float f2;
        // z holds only when both queries on the child return non-zero. Because && short-circuits,
        // e0 is not called when f returns 0.
        boolean z = measurable0.f(p90.h(v)) != 0 && measurable0.e0(p90.g(v)) != 0;
        // isStart takes precedence. Otherwise z or isRtl selects tj3.a, and only the remaining
        // case uses tj3.b.
        if (this.isStart) {
            f2 = measureScope0.D(uj3.n);
        } else if (z || this.isRtl) {
            f2 = measureScope0.D(tj3.a);
        } else {
            f2 = measureScope0.D(tj3.b);
        }
        dd animatable0 = this.widthState;
        // While widthState exists, its current value is used instead of the target f2. The cast
        // truncates toward zero, so 23.7 gives 23.
        int v1 = (int) (animatable0 == null ? f2 : ((Number) animatable0.d()).floatValue());
        if (!(v1 >= 0 & v1 >= 0)) {
            ca1.a("width and height must be >= 0");
        }
        lf2 lf0 = measurable0.e(r90.h(v1, v1, v1, v1));
        // By default the offset is half of tj3.d minus measureScope0.K0(f2). The branches below
        // replace it for a start slot or for right-to-left layout.
        float f3 = measureScope0.D((tj3.d - measureScope0.K0(f2)) / 2.0f);
        float f4 = measureScope0.D(tj3.c - tj3.a - tj3.e);
        if (this.isStart && this.isRtl) {
            f3 = f4 - measureScope0.D(uj3.s);
        } else if (this.isStart && !this.isRtl) {
            f3 = measureScope0.D(uj3.s);
        } else if (this.isRtl) {
            f3 = f4;
        }
        dd width = this.widthState;
        Float currentWidth = width != null ? (Float) width.e.getValue() : null;
        // An animation toward f2 is launched only when no width state exists or the value in its e
        // differs, so repeated measures with the same target start nothing.
        if (currentWidth == null || currentWidth.floatValue() != f2) {
            g44.I(this.M0(), null, null, new sp3(this, f2, null, 0), 3);
        }
        dd offset = this.offsetState;
        Float currentOffset = offset != null ? (Float) offset.e.getValue() : null;
        if (currentOffset == null || currentOffset.floatValue() != f3) {
            g44.I(this.M0(), null, null, new sp3(this, f3, null, 1), 3);
        }
        // Runs only while both fields are still NaN. The first such measure copies the targets,
        // and later measures leave the fields unchanged.
        if (Float.isNaN(this.lastWidth) && Float.isNaN(this.lastOffset)) {
            this.lastWidth = f2;
            this.lastOffset = f3;
        }
        return measureScope0.s0(v1, v1, MapsKt.emptyMap(), new l8(lf0, this, f3));
    }
}
