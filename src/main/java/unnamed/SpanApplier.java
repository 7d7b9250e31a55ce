/*
 * Placement callback that places each non-null placeable. Its position comes from policy.a.b.a,
 * given the placeable's packed a and b, the packed total width and height, and re1.Ltr.
 */
package unnamed;

import kotlin.Unit;

public final class SpanApplier extends le1 implements hz0 {
    public final lf2[] $spanPlaceables;
    public final nd policy;
    public final int $intWidth;
    public final int $intHeight;

    public SpanApplier(lf2[] placeables, nd policy, int width, int height) {
        super(1);
        this.$spanPlaceables = placeables;
        this.policy = policy;
        this.$intWidth = width;
        this.$intHeight = height;
    }

    @Override
    public final Object g(Object obj) {
        kf2 placementScope = (kf2) obj;
        lf2[] placeables = this.$spanPlaceables;
        nd policy = this.policy;
        int width = this.$intWidth;
        int height = this.$intHeight;
        for (lf2 placeable : placeables) {
            // Null entries in the array are skipped.
            if (placeable != null) {
                // sizes are packed as (first << 32) | second
                long convertOffset = policy.a.b.a((long) placeable.a << 32 | placeable.b & 4294967295L, (long) width << 32 | height & 4294967295L, re1.Ltr);
                // The result is unpacked the same way: the high 32 bits are the first coordinate
                // and the low 32 bits the second.
                kf2.h(placementScope, placeable, (int) (convertOffset >> 32), (int) (convertOffset & 4294967295L));
            }
        }
        return Unit.INSTANCE;
    }
}
