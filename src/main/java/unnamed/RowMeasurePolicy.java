/*
 * Measure policy with two layouts chosen by variant. Each measures one child with constraints
 * derived by p90.a, takes the full width from ConstraintsOps.maxWidth, and places the child
 * through a PlacementBlock.
 */
package unnamed;

import java.util.List;
import kotlin.collections.MapsKt;

public final class RowMeasurePolicy extends JavaMeasurePolicy implements jt1 {
    public final int variant;
    public final float $top;

    public RowMeasurePolicy(int variant, float top) {
        this.variant = variant;
        this.$top = top;
    }

    @Override
    public final kt1 f(lt1 scope, List list, long constraints) {
        switch (this.variant) {
            case 0:
                {
                    // Variant 0 measures the first child.
                    lf2 chipPlaceable = ((et1) l10.w0(list)).e(p90.a(constraints, 0, 0, 0, Integer.MAX_VALUE, 3));
                    int spacing = scope.c0(Dimensions.SPACING);
                    float top = this.$top;
                    // The gap px is c0(top) minus the child's b, floored at 0. When px is at least
                    // twice spacing, the offset is px/2; otherwise it is px - spacing when that is
                    // non-negative, else 0. Example with spacing 8 and c0(top) 40: b 20 gives px
                    // 20 and offset 10, b 30 gives px 10 and offset 2, and b 36 gives px 4 and
                    // offset 0.
                    int px = scope.c0(top) - chipPlaceable.b;
                    int offset = 0;
                    if (px < 0) {
                        px = 0;
                    }
                    if (px >= spacing * 2) {
                        offset = px / 2;
                    } else {
                        int remainder = px - spacing;
                        if (remainder >= 0) {
                            offset = remainder;
                        }
                    }
                    // Height is at least c0(top) and grows only when b + offset + spacing is
                    // larger; for example, 40 against 20 + 10 + 8 = 38 keeps 40.
                    int height = Math.max(scope.c0(top), chipPlaceable.b + offset + spacing);
                    int width = ConstraintsOps.maxWidth(constraints);
                    PlacementBlock scrollOffsetBlock = new PlacementBlock(offset, 2, chipPlaceable);
                    return scope.s0(width, height, MapsKt.emptyMap(), scrollOffsetBlock);
                }
            default:
                {
                    lf2 lastPlaceable = ((et1) l10.J0(list)).e(p90.a(constraints, 0, 0, 0, Integer.MAX_VALUE, 3));
                    // Variant 1 measures the last child. The height is the larger of c0(max(216,
                    // top)) and c0(64) plus the child's b.
                    int height = Math.max(scope.c0(Math.max(216.0f, this.$top)), scope.c0(64) + lastPlaceable.b);
                    int width = ConstraintsOps.maxWidth(constraints);
                    // The computed height, not an offset, is passed to the placement block with
                    // tag 3.
                    PlacementBlock scrollOffsetBlock = new PlacementBlock(height, 3, lastPlaceable);
                    return scope.s0(width, height, MapsKt.emptyMap(), scrollOffsetBlock);
                }
        }
    }
}
