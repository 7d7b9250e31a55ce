/*
 * next returns the key at the current index and the value after it as a PairEntry bound to mapper,
 * then moves the index forward by two.
 */
package unnamed;

public final class PairIterator extends ChildHolder {
    public final DualModeIterator mapper;

    public PairIterator(DualModeIterator mapper) {
        this.mapper = mapper;
    }

    @Override
    public final Object next() {
        int i = this.index;
        this.index = i + 2;
        Object[] items = this.items;
        Object key = items[i];
        Object value = items[i + 1];
        DualModeIterator mapper = this.mapper;
        return new PairEntry(mapper, key, value);
    }
}
