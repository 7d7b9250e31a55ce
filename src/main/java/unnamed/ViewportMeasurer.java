/*
 * Exposes a ListState through ItemSource: viewport extent, item grid shape, scroll progress,
 * estimated offset and scrolling to an index.
 */
package unnamed;

import kotlin.Unit;

public final class ViewportMeasurer implements ItemSource {
    public final ListState state;
    public final boolean vertical;

    public ViewportMeasurer(ListState listState, boolean vertical) {
        this.state = listState;
        this.vertical = vertical;
    }

    @Override
    public final int getCount() {
        ListState listState = this.state;
        // viewportSize packs two ints. The low 32 bits are read for a vertical list and the high
        // 32 bits otherwise, giving the extent along the scroll axis.
        return (int) (listState.layoutInfo().orientation == Orientation.Vertical ? listState.layoutInfo().viewportSize() & 4294967295L : listState.layoutInfo().viewportSize() >> 32);
    }

    @Override
    public final float getProgress() {
        return ScrollMetrics.progressOf(this.state);
    }

    @Override
    public final GridSpan getSpec() {
        if (this.vertical) {
            // vertical gives itemCount rows by 1 column; otherwise the span is 1 by itemCount.
            return new GridSpan(this.state.itemCount(), 1);
        }
        return new GridSpan(1, this.state.itemCount());
    }

    @Override
    public final int getIndex() {
        ListState listState = this.state;
        return -listState.layoutInfo().startOffset + listState.layoutInfo().endOffset;
    }

    @Override
    public final Object getItem(int i, ContinuationRef continuation) {
        ListState listState = this.state;
        Object r = ListState.scrollTo(i, continuation, listState);
        // scrollTo's suspension marker is passed through so the caller suspends; any other result
        // becomes Unit.
        return r == CoroutineState.COROUTINE_SUSPENDED ? r : Unit.INSTANCE;
    }

    @Override
    public final float getOffset() {
        return ListMetrics.estimateOffset(this.state.layoutInfo(), this.state.itemCount());
    }
}
