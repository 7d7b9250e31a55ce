/*
 * Adapts two scroll sources behind one interface, chosen by mode. Mode 0 treats source as a
 * LayoutPass whose layout info holds MessageItem entries, and any other mode treats it as a ka2.
 * offsetForPosition uses getStartOffset, getLastIndex and getEndOffset to turn an item index into
 * a distance, and setPosition moves the source to an index plus a pixel offset. a forwards to
 * density in every mode.
 */
package unnamed;

import java.util.List;

public final class CursorOffsetMapper implements a23 {
    public final int mode;
    public final r23 source;
    public final a23 density;

    public CursorOffsetMapper(a23 density, r23 source, int mode) {
        this.mode = mode;
        this.source = source;
        this.density = density;
    }

    @Override
    public final float a(float f) {
        switch (this.mode) {
            case 0:
            default:
                return density.a(f);
        }
    }

    /**
     * Mode 0 returns 0 for an empty list and the matching item's m when index i is inside the
     * range from getStartOffset to getLastIndex. Outside that range it estimates; for example,
     * start 10, average size 50, end offset 20 and i 14 give 4*50-20 = 180. The other mode scales
     * the index delta by n(), passes d44.r plus that distance with h and g to g72.u, and subtracts
     * d44.r again.
     */
    public final int offsetForPosition(int i) {
        switch (this.mode) {
            case 0: {
                ListLayoutInfo layoutInfo = ((LayoutPass) this.source).h();
                if (((List) layoutInfo.k).isEmpty()) {
                    return 0;
                }
                int startOffset = getStartOffset();
                int lastIndex = getLastIndex();
                if (i > lastIndex || startOffset > i) {
                    int averageSize = SharedMathUtils.averageSize(layoutInfo);
                    return ((i - getStartOffset()) * averageSize) - getEndOffset();
                }
                Object item = null;
                List list = (List) layoutInfo.k;
                int size = list.size();
                int index = 0;
                // A linear scan for the entry whose a equals i; if no visible entry matches, item
                // stays null and the method returns 0.
                if (0 < size) {
                    while (true) {
                        int nextIndex = index + 1;
                        Object next = list.get(index);
                        if (((MessageItem) next).a != i) {
                            if (nextIndex >= size) {
                                break;
                            }
                            index = nextIndex;
                        } else {
                            item = next;
                            break;
                        }
                    }
                }
                MessageItem itemInfo = (MessageItem) item;
                if (itemInfo != null) {
                    return itemInfo.m;
                }
                return 0;
            }
            default: {
                ka2 scrollState = (ka2) this.source;
                int indexDelta = i - ((RetryCounter) scrollState.d.c).h();
                int distance = bt1.h0(scrollState.n() * indexDelta - ((eb2) scrollState.d.d).h() * scrollState.n() + 0);
                return (int) (g72.u(d44.r(scrollState) + distance, scrollState.h, scrollState.g) - d44.r(scrollState));
            }
        }
    }

    /**
     * Mode 0 reads the value held in the LayoutPass's e.b counter; the other mode reads the ka2
     * field e.
     */
    public final int getStartOffset() {
        switch (this.mode) {
            case 0:
                int offset = ((RetryCounter) ((LayoutPass) this.source).e.b).h();
                return offset;
            default:
            {
                int firstIndex = ((ka2) this.source).e;
                return firstIndex;
            }
        }
    }

    public final int getEndOffset() {
        switch (this.mode) {
            case 0:
                int offset = ((RetryCounter) ((LayoutPass) this.source).e.c).h();
                return offset;
            default:
            {
                int firstOffset = ((ka2) this.source).f;
                return firstOffset;
            }
        }
    }

    /**
     * Mode 0 uses the a of the last visible entry, or 0 when CollectionUtils.E0 yields null; the
     * other mode uses the a of CollectionUtils.D0 of k().a.
     */
    public final int getLastIndex() {
        switch (this.mode) {
            case 0:
                MessageItem item = (MessageItem) CollectionUtils.E0((List) ((LayoutPass) this.source).h().k);
                int lastIndex = item != null ? item.a : 0;
                return lastIndex;
            default:
            {
                int lastIndex2 = ((LineLayout) CollectionUtils.D0(((ka2) this.source).k().a)).a;
                return lastIndex2;
            }
        }
    }

    public final void setPosition(int i, int i2) {
        switch (this.mode) {
            case 0: {
                ((LayoutPass) this.source).l(i, i2, true);
                break;
            }
            default:
            {
                ka2 scrollState = (ka2) this.source;
                float pageSize = scrollState.n();
                // The pixel offset becomes a fraction of n(); for example, 150 with n() of 300
                // gives 0.5, and an n() of 0 gives 0 instead of dividing by zero.
                scrollState.s(i, pageSize != 0.0f ? i2 / pageSize : 0.0f, true);
                break;
            }
        }
    }
}
