package unnamed;

/** One range of a project's loaded history: count entries from position start (history.ranges). */
public final class HistoryRange {
    public final int start;
    public final int count;

    public HistoryRange(int start, int count) {
        this.start = start;
        this.count = count;
    }
}
