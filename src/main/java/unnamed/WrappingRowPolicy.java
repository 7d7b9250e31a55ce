/*
 * Measures and places a scrolling list in two columns, where items flagged b span the full width.
 * a reads the scroll offset from the FormState and walks the items from the top, putting column
 * items into alternating columns and starting a full-span item below both. To avoid measuring
 * items far from view, a reuses heights cached in state.d for them. b measures one item, stores
 * its placeables and caches its height. After placement, a clamps the scroll, updates the state
 * flags, measures items that have come into range and hands everything to k04.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import kotlin.collections.MapsKt;

public final class WrappingRowPolicy implements xg1
{
    public final r92 padding;
    public final float itemSpacing;
    public final float lineSpacing;
    public final FormState state;
    /**
     * Supplies the item list; it is read again on every call to a.
     */
    public final ValueHolder itemsHolder;

    public WrappingRowPolicy(r92 padding, float itemSpacing, float lineSpacing, FormState state, ValueHolder itemsHolder)
    {
        this.padding = padding;
        this.itemSpacing = itemSpacing;
        this.lineSpacing = lineSpacing;
        this.state = state;
        this.itemsHolder = itemsHolder;
    }

    public static final int b(List items, int lineWidth, int startX, HashMap resultMap, CachingLazyMeasureScope measureScope, FormState formState, int index)
    {
        n04 item = (n04) items.get(index);
        // Full-span items get the whole available width and others get the column width; width is
        // passed as both bounds, and 0 to Integer.MAX_VALUE as the other pair.
        int width = item.b ? lineWidth : startX;
        if (width < 0)
        {
            ca1.a("width must be >= 0");
        }
        long constraints = r90.h(width, width, 0, Integer.MAX_VALUE);
        Iterable itemPlaceables = measureScope.getItemPlaceables(index);
        ArrayList placeables = new ArrayList(n10.i0(itemPlaceables));
        Iterator it = itemPlaceables.iterator();
        while (it.hasNext())
        {
            placeables.add(((ValueSource) it.next()).e(constraints));
        }
        // Placeables are stored by item index, so the second pass in a can tell which items were
        // already measured.
        resultMap.put(index, placeables);
        Iterator it2 = placeables.iterator();
        // The result is the largest b among the placeables, or 0 when there are none; placeables
        // with 40 and 55 give 55.
        Integer max;
        if (!it2.hasNext())
        {
            max = null;
        }
        else
        {
            max = ((lf2) it2.next()).b;
            while (it2.hasNext())
            {
                Integer num = ((lf2) it2.next()).b;
                if (max.compareTo(num) < 0)
                {
                    max = num;
                }
            }
        }
        int measuredSize = 0;
        if (max != null)
        {
            measuredSize = max;
        }
        // Caching by the item's key a lets later passes place the item without measuring it again.
        formState.d.put(item.a, Integer.valueOf(measuredSize));
        return measuredSize;
    }

    @Override
    public final kt1 a(CachingLazyMeasureScope measureScope, long constraints)
    {
        List items = (List) this.itemsHolder.getValue();
        int maxWidth = p90.h(constraints);
        int maxHeight = p90.g(constraints);
        float startPadding = this.padding.a(re1.Ltr);
        ji0 density = measureScope.density;
        int paddingStartPx = density.c0(startPadding);
        int paddingEndPx = density.c0(this.padding.b(re1.Ltr));
        int paddingTopPx = density.c0(this.padding.b);
        int paddingBottomPx = density.c0(this.padding.d);
        int itemSpacingPx = density.c0(this.itemSpacing);
        int lineSpacingPx = density.c0(this.lineSpacing);
        // Width left after start and end padding, with a floor of 0; 1080 wide with 48 on each
        // side leaves 984.
        int availableWidth = maxWidth - paddingStartPx - paddingEndPx;
        if (availableWidth < 0)
        {
            availableWidth = 0;
        }
        // Each column gets half of what remains after one gap; 984 with a gap of 24 gives columns
        // of 480.
        int columnWidth = (availableWidth - itemSpacingPx) / 2;
        if (columnWidth < 0)
        {
            columnWidth = 0;
        }
        ProgressState scrollState = this.state.a;
        // The pending delta g is added to the current position and then cleared, so only one pass
        // uses it.
        float scroll = scrollState.h() + this.state.g;
        if (scroll < 0.0f)
        {
            scroll = 0.0f;
        }
        this.state.g = 0.0f;
        // Items up to a third of the viewport height above or below the visible window are also
        // measured; a height of 900 at scroll 600 covers 300 to 1800.
        int lookahead = maxHeight / 3;
        HashMap resultMap = new HashMap();
        int listSize = items.size();
        float preloadStart = scroll - lookahead;
        float cutoff = scroll + maxHeight + lookahead;
        // lineLefts holds the bottom edge of each column so far, starting at top padding;
        // linesOccupied shows whether a column already has an item and so needs spacing before the
        // next one.
        int[] lineLefts = {paddingTopPx, paddingTopPx};
        boolean[] linesOccupied = {false, false};
        ArrayList topLeft = new ArrayList(items.size());
        ArrayList measuredSizes = new ArrayList(items.size());
        int listSize2 = items.size();
        int columnCounter = 0;
        boolean reachedEnd = true;
        int index = 0;
        // Place items into two columns; full-span items start below both columns
        while (true)
        {
            if (index >= listSize2)
            {
                index = listSize;
                break;
            }
            int column;
            // Column items alternate 0, 1, 0 through columnCounter; -1 marks a full-span item.
            if (((n04) items.get(index)).b)
            {
                column = -1;
            }
            else
            {
                column = columnCounter % 2;
            }
            int top;
            if (column >= 0)
            {
                top = linesOccupied[column] ? lineLefts[column] + lineSpacingPx : lineLefts[column];
            }
            else if (!linesOccupied[0] && !linesOccupied[1])
            {
                top = paddingTopPx;
            }
            else
            {
                // A full-span item starts below the taller column plus spacing, or at top padding
                // when both columns are empty.
                top = Math.max(lineLefts[0], lineLefts[1]) + lineSpacingPx;
            }
            // An item that starts below the cutoff stops the loop, unless it is a column item and
            // the other column still starts within the cutoff.
            boolean pastCutoff = top > cutoff;
            if (pastCutoff)
            {
                if (column < 0)
                {
                    reachedEnd = false;
                    break;
                }
                int otherColumn = 1 - column;
                int otherTop;
                if (otherColumn >= 0)
                {
                    otherTop = linesOccupied[otherColumn] ? lineLefts[otherColumn] + lineSpacingPx : lineLefts[otherColumn];
                }
                else if (!linesOccupied[0] && !linesOccupied[1])
                {
                    otherTop = paddingTopPx;
                }
                else
                {
                    otherTop = Math.max(lineLefts[0], lineLefts[1]) + lineSpacingPx;
                }
                if (otherTop > cutoff)
                {
                    reachedEnd = false;
                    break;
                }
            }
            Integer cachedSize = (Integer) this.state.d.get(((n04) items.get(index)).a);
            int measuredSize;
            // Cached heights are used for items wholly above preloadStart or past the cutoff; an
            // unmeasured item past the cutoff counts as height 0 and marks the end as not reached;
            // every other item is measured now.
            if (cachedSize != null && (cachedSize.intValue() + top < preloadStart || pastCutoff))
            {
                measuredSize = cachedSize;
            }
            else if (cachedSize == null && pastCutoff)
            {
                reachedEnd = false;
                measuredSize = 0;
            }
            else
            {
                measuredSize = b(items, availableWidth, columnWidth, resultMap, measureScope, this.state, index);
            }
            if (column < 0)
            {
                // A full-span item sets both columns to its bottom edge and restarts the
                // alternation at column 0.
                Arrays.fill(lineLefts, 0, 2, top + measuredSize);
                Arrays.fill(linesOccupied, 0, 2, true);
                columnCounter = 0;
            }
            else
            {
                lineLefts[column] = top + measuredSize;
                linesOccupied[column] = true;
                columnCounter++;
            }
            // Stores column and top for each item, in item order.
            topLeft.add(new ta2(Integer.valueOf(column), Integer.valueOf(top)));
            measuredSizes.add(Integer.valueOf(measuredSize));
            index++;
        }
        // Content ends at the taller column plus bottom padding.
        int maxEnd = Math.max(lineLefts[0], lineLefts[1]) + paddingBottomPx;
        float maxScroll;
        // The scroll is bounded only when every item was placed; content ending at 2500 with a
        // height of 900 allows 1600, while a stop before the end leaves the scroll unbounded.
        if (reachedEnd)
        {
            int overflow = maxEnd - maxHeight;
            maxScroll = overflow < 0 ? 0 : overflow;
        }
        else
        {
            maxScroll = Float.MAX_VALUE;
        }
        if (scroll > maxScroll)
        {
            scroll = maxScroll;
        }
        // True while there is room to scroll further.
        boolean z = !reachedEnd || scroll < maxScroll;
        FormState formState = this.state;
        float f5 = formState.h;
        // h adds how far the scroll moved from the stored position; it must read the old position
        // before i(scroll) replaces it.
        formState.h = (scroll - scrollState.h()) + f5;
        scrollState.i(scroll);
        formState.i.setValue(z);
        // j is true when the list is scrolled away from the top.
        formState.j.setValue(scroll > 0.0f);
        formState.b.i(maxHeight);
        formState.c.i(items.size());
        int scrollPx = bt1.h0(scroll);
        // Second pass over the placed items: since the scroll may have been clamped, items now
        // inside the lookahead window that have no placeables yet are measured.
        for (int i = 0; i < index; i++)
        {
            int left = ((Number) ((ta2) topLeft.get(i)).b).intValue();
            if (!resultMap.containsKey(i) && ((Number) measuredSizes.get(i)).intValue() + left >= scrollPx - lookahead && left <= scrollPx + maxHeight + lookahead)
            {
                b(items, availableWidth, columnWidth, resultMap, measureScope, this.state, i);
            }
        }
        // k04 is built from the placeables, the positions, start padding, column width, item
        // spacing and the rounded scroll.
        k04 measuredSize2 = new k04(resultMap, topLeft, paddingStartPx, columnWidth, itemSpacingPx, scrollPx);
        return measureScope.layoutSimple(maxWidth, maxHeight, MapsKt.emptyMap(), measuredSize2);
    }
}
