/*
 * Places an item on a horizontal axis from the measurer's value for it, and mirrors the offset for
 * right-to-left layouts.
 */
package unnamed;

public final class HorizontalArrangement extends LayoutSupport {
    public final AppUtils measurer;

    public HorizontalArrangement(AppUtils horizontal) {
        this.measurer = horizontal;
    }

    @Override // unnamed.LayoutSupport
    public final int calculatePosition(int i, int i2, LayoutDirection layoutDirection, MeasuredItem measuredItem, int i3) {
        int applyInput = this.measurer.applyInput(measuredItem);
        // The measurer returns Integer.MIN_VALUE when it has no value, and the item then sits at
        // 0.
        if (applyInput == Integer.MIN_VALUE) {
            return 0;
        }
        int i4 = i3 - applyInput;
        if (layoutDirection != LayoutDirection.Rtl) {
            return i4;
        }
        // Mirrors within the span, e.g. i=100, i2=20, offset 30 gives (100-20)-30 = 50.
        return (i - i2) - i4;
    }

    @Override // unnamed.LayoutSupport
    public final Integer getSize(MeasuredItem measuredItem) {
        return Integer.valueOf(this.measurer.applyInput(measuredItem));
    }
}
