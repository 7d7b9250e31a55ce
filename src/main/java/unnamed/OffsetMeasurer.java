/*
 * Measures a child with the given constraints and reports its size to the layout scope. The size
 * collapses to zero by zero when scope.v() is true and the source predicate rejects the value held
 * by density.d. The child is then placed through a v6 wrapper.
 */
package unnamed;

import kotlin.collections.MapsKt;

public final class OffsetMeasurer extends le1 implements kz0 {

    public final hz0 source;
    public final jt3 density;

    public OffsetMeasurer(final hz0 source, final jt3 density) {
        super(3);
        this.source = source;
        this.density   = density;
    }

    @Override
    public final Object d(final Object arg1, final Object arg2, final Object arg3) {
        final lt1 scope = (lt1) arg1;
        final lf2 placeable = ((et1) arg2).e(((p90) arg3).a);
        long size;
        if (scope.v()) {
            final Object value = density.d.getValue();
            if (!(Boolean) this.source.g(value)) {
                size = 0L;
            } else {
                // placeable.a goes in the high 32 bits and placeable.b in the low 32. Masking
                // keeps a negative low value from overwriting the high bits, so 10 and 20 pack to
                // 10<<32|20 and unpack back to 10 and 20.
                size = (long) placeable.a << 32 | placeable.b & 0xFFFFFFFFL;
            }
        } else {
            size = (long) placeable.a << 32 | placeable.b & 0xFFFFFFFFL;
        }
        final int i = (int) (size >> 32);
        final int i2 = (int) (size & 0xFFFFFFFFL);
        final v6 placement = new v6(placeable, 2);
        return scope.s0(i, i2, MapsKt.emptyMap(), placement);
    }
}
