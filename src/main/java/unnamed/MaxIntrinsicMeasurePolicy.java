/*
 * Layout policy that sizes itself to the largest of its children. Each intrinsic query returns the
 * maximum over the children of one ValueSource method, or 0 when there are no children. measure
 * first measures the flagged children, so the last one's size can serve as the lookahead size, and
 * then measures the rest. It takes the widest width and tallest height, records that size in the
 * ImageState outside lookahead, and hands the measured items to SpanApplier for placement.
 */
package unnamed;

import java.util.List;

public final class MaxIntrinsicMeasurePolicy implements Alignment2 {
    public final ImageState state;

    public MaxIntrinsicMeasurePolicy(ImageState imageState) {
        this.state = imageState;
    }

    /**
     * The first child's value seeds the maximum, and each later one replaces it only when strictly
     * larger: children giving 3, 7 and 5 yield 7.
     */
    @Override
    public final int maxIntrinsicHeight(LayoutHost layoutHost, List list, int i) {
        Integer num = null;
        if (!list.isEmpty()) {
            num = ((ValueSource) list.get(0)).nextIndex(i);
            int lastIndex = CollectionUtils.getLastIndex(list);
            if (1 <= lastIndex) {
                int index = 1;
                while (true) {
                    Integer candidate = ((ValueSource) list.get(index)).nextIndex(i);
                    if (((Comparable) candidate).compareTo((Comparable) num) > 0) {
                        num = candidate;
                    }
                    if (index == lastIndex) {
                        break;
                    }
                    index++;
                }
            }
        }
        if (num != null) {
            return num.intValue();
        }
        return 0;
    }

    /**
     * Same scan as maxIntrinsicHeight, but over previousIndex.
     */
    @Override
    public final int maxIntrinsicWidth(LayoutHost layoutHost, List list, int i) {
        Integer num = null;
        if (!list.isEmpty()) {
            num = ((ValueSource) list.get(0)).previousIndex(i);
            int lastIndex = CollectionUtils.getLastIndex(list);
            if (1 <= lastIndex) {
                int index = 1;
                while (true) {
                    Integer candidate = ((ValueSource) list.get(index)).previousIndex(i);
                    if (((Comparable) candidate).compareTo((Comparable) num) > 0) {
                        num = candidate;
                    }
                    if (index == lastIndex) {
                        break;
                    }
                    index++;
                }
            }
        }
        if (num != null) {
            return num.intValue();
        }
        return 0;
    }

    /**
     * The items array keeps child order, so SpanApplier sees each measured item at its child's
     * index, whichever pass measured it.
     */
    @Override
    public final LayoutHelper measure(RequestFactory requestFactory, List list, long j) {
        int width;
        int height;
        int size = list.size();
        MeasuredItem[] items = new MeasuredItem[size];
        int size2 = list.size();
        long lookaheadSize = 0;
        for (int index = 0; index < size2; index++) {
            ValueSource valueSource = (ValueSource) list.get(index);
            // A child counts as flagged when its buffer is a FlagState whose state holds true; any
            // other buffer is treated as unflagged.
            Object buffer = valueSource.getBuffer();
            FlagState flagState = buffer instanceof FlagState ? (FlagState) buffer : null;
            if (flagState != null && ((Boolean) flagState.state.getValue()).booleanValue()) {
                MeasuredItem frameAt = valueSource.getFrameAt(j);
                int itemWidth = frameAt.width;
                // Width goes in the high 32 bits and height in the low 32, so 100 by 50 packs as
                // (100 << 32) | 50. Each later flagged child overwrites the earlier one.
                lookaheadSize = (frameAt.height & 4294967295L) | ((long) itemWidth << 32);
                items[index] = frameAt;
            }
        }
        int size3 = list.size();
        for (int index = 0; index < size3; index++) {
            ValueSource valueSource2 = (ValueSource) list.get(index);
            // Children measured in the first pass are not measured again.
            if (items[index] == null) {
                items[index] = valueSource2.getFrameAt(j);
            }
        }
        if (requestFactory.isLookingAhead()) {
            // In lookahead the size comes only from the last flagged child, so with no flagged
            // child it is 0 by 0.
            width = (int) (lookaheadSize >> 32);
        } else {
            MeasuredItem widest = size == 0 ? null : items[0];
            int lastIndex = size - 1;
            // A single child needs no scan. With no children, lastIndex is -1, the scan is skipped
            // and the width falls to 0.
            if (lastIndex != 0) {
                int maxWidth = widest != null ? widest.width : 0;
                if (1 <= lastIndex) {
                    int index = 1;
                    do {
                        MeasuredItem item = items[index];
                        int itemWidth = item != null ? item.width : 0;
                        if (maxWidth < itemWidth) {
                            widest = item;
                            maxWidth = itemWidth;
                        }
                        if (index == lastIndex) {
                            break;
                        }
                        index++;
                    } while (1 <= lastIndex);
                }
            }
            // Width and height are chosen separately: items of 40x30 and 60x20 give 60x30.
            width = widest != null ? widest.width : 0;
        }
        if (requestFactory.isLookingAhead()) {
            height = (int) (lookaheadSize & 4294967295L);
        } else {
            MeasuredItem tallest = size == 0 ? null : items[0];
            int lastIndex2 = size - 1;
            if (lastIndex2 != 0) {
                int maxHeight = tallest != null ? tallest.height : 0;
                if (1 <= lastIndex2) {
                    int index = 1;
                    while (true) {
                        MeasuredItem item = items[index];
                        int itemHeight = item != null ? item.height : 0;
                        if (maxHeight < itemHeight) {
                            tallest = item;
                            maxHeight = itemHeight;
                        }
                        if (index == lastIndex2) {
                            break;
                        }
                        index++;
                    }
                }
            }
            height = tallest != null ? tallest.height : 0;
        }
        if (!requestFactory.isLookingAhead()) {
            // The size is stored packed the same way, width high and height low. It is stored only
            // in the real pass, so lookahead never changes the ImageState.
            this.state.measuredSize.setValue(new Flags(((long) width << 32) | (height & 4294967295L)));
        }
        return requestFactory.create(width, height, AlignmentCenter.DEFAULT, new SpanApplier(items, this, width, height));
    }

    /**
     * Same scan over lastIndex.
     */
    @Override
    public final int minIntrinsicHeight(LayoutHost layoutHost, List list, int i) {
        Integer num = null;
        if (!list.isEmpty()) {
            num = ((ValueSource) list.get(0)).lastIndex(i);
            int lastIndex = CollectionUtils.getLastIndex(list);
            if (1 <= lastIndex) {
                int index = 1;
                while (true) {
                    Integer candidate = ((ValueSource) list.get(index)).lastIndex(i);
                    if (((Comparable) candidate).compareTo((Comparable) num) > 0) {
                        num = candidate;
                    }
                    if (index == lastIndex) {
                        break;
                    }
                    index++;
                }
            }
        }
        if (num != null) {
            return num.intValue();
        }
        return 0;
    }

    /**
     * Same scan over clampIndex.
     */
    @Override
    public final int minIntrinsicWidth(LayoutHost layoutHost, List list, int i) {
        Integer num = null;
        if (!list.isEmpty()) {
            num = ((ValueSource) list.get(0)).clampIndex(i);
            int lastIndex = CollectionUtils.getLastIndex(list);
            if (1 <= lastIndex) {
                int index = 1;
                while (true) {
                    Integer candidate = ((ValueSource) list.get(index)).clampIndex(i);
                    if (((Comparable) candidate).compareTo((Comparable) num) > 0) {
                        num = candidate;
                    }
                    if (index == lastIndex) {
                        break;
                    }
                    index++;
                }
            }
        }
        if (num != null) {
            return num.intValue();
        }
        return 0;
    }
}
