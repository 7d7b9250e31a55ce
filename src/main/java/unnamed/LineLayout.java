/*
 * Positions one line of entries along a main axis. The constructor records the largest cross size
 * and allocates a coordinate pair per entry, place fills those pairs from a start position and the
 * alignment, and advance later shifts every main-axis coordinate. crossPos stays at
 * Integer.MIN_VALUE until place runs.
 */
package unnamed;

import java.util.List;

public final class LineLayout {
    public final int lineIndex;
    public final List placeables;
    public final boolean reverse;
    public final long constraints;
    public final int crossSize;
    public final Object key;
    /**
     * Two ints per entry: index 2k holds the main-axis offset and 2k+1 the cross-axis offset when
     * reverse is false, with the roles swapped when it is true.
     */
    public final int[] positions;
    public final pq alignment;
    public final re1 layoutDirection;
    public int mainAxisPos = 0;
    public int crossPos = Integer.MIN_VALUE;

    public LineLayout(int i, int i2, List list, long j, Object obj, pq alignment, re1 layoutDirection) {
        this.lineIndex = i;
        this.placeables = list;
        this.constraints = j;
        this.key = obj;
        this.alignment = alignment;
        this.layoutDirection = layoutDirection;
        int maxCross = 0;
        this.reverse = false;
        int size = list.size();
        for (int i3 = 0; i3 < size; i3++) {
            lf2 placeable = (lf2) list.get(i3);
            // With reverse false this reads each entry's b, so crossSize is the largest b, and an
            // empty list leaves it 0.
            maxCross = Math.max(maxCross, !this.reverse ? placeable.b : placeable.a);
        }
        this.crossSize = maxCross;
        this.positions = new int[this.placeables.size() * 2];
    }

    public final void advance(int i) {
        this.mainAxisPos += i;
        int[] iArr = this.positions;
        int length = iArr.length;
        for (int i2 = 0; i2 < length; i2++) {
            boolean z = this.reverse;
            // Only main-axis slots move (even indices unless reversed), so a shift of 5 turns main
            // offsets 0 and 10 into 5 and 15 while cross offsets stay put.
            if ((z && i2 % 2 == 1) || (!z && i2 % 2 == 0)) {
                iArr[i2] = iArr[i2] + i;
            }
        }
    }

    public final void place(int i, int i2, int i3) {
        int step;
        this.mainAxisPos = i;
        this.crossPos = this.reverse ? i3 : i2;
        List list = this.placeables;
        int size = list.size();
        for (int i4 = 0; i4 < size; i4++) {
            lf2 placeable = (lf2) list.get(i4);
            int i5 = i4 * 2;
            boolean z = this.reverse;
            int[] iArr = this.positions;
            if (z) {
                float f = ((float) (i2 - placeable.a)) / 2.0f;
                re1 ltr = re1.Ltr;
                re1 layoutDirection2 = this.layoutDirection;
                // f2 comes out as 1.0 for either direction, so the offset is the rounded centre,
                // e.g. i2 = 20 and a = 7 gives round(6.5) = 7.
                float f2 = (ltr == layoutDirection2 ? 0.0f : 0.0f * (-1.0f)) + 1.0f;
                if (ltr == layoutDirection2) {
                    iArr[i5] = Math.round(f * f2);
                    iArr[i5 + 1] = i;
                    step = placeable.b;
                }
                else {
                    iArr[i5] = Math.round(f * f2);
                    iArr[i5 + 1] = i;
                    step = placeable.b;
                }
            }
            else {
                // Entries sit end to end: starting at 5 with a values 10 and 20, the offsets are 5
                // and 15 and i ends at 35.
                iArr[i5] = i;
                pq alignment = this.alignment;
                // A null alignment is reported and then stops placement by throwing
                // UnknownPaymentState.
                if (alignment == null) {
                    Logger2.failIllegalArgument("null verticalAlignment");
                    throw new UnknownPaymentState();
                }
                iArr[i5 + 1] = alignment.a(placeable.b, i3);
                step = placeable.a;
            }
            i = step + i;
        }
    }
}
