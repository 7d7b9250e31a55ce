/*
 * Walks an EntryMap through an underlying entry iterator and yields entry wrappers, keys or values
 * according to kind, keeping one entry of lookahead. remove deletes the key of the last returned
 * entry and first compares the map's modification count with the one this iterator holds.
 */
package unnamed;

import java.util.ConcurrentModificationException;
import java.util.Iterator;
import java.util.Map;

public final class MapViewIterator implements Iterator, MutableIteratorMarker {
    /**
     * 0 yields IteratorEntry wrappers, 1 yields keys, and any other value yields values.
     */
    public final int kind;
    public final EntryMap map;
    public final Iterator iterator;
    public int expectedModCount;
    public Map.Entry lastEntry;
    public Map.Entry nextEntry;

    public MapViewIterator(EntryMap entryMap, Iterator it, int kind) {
        this.kind = kind;
        this.map = entryMap;
        this.iterator = it;
        this.expectedModCount = entryMap.state().modCount;
        // Priming the lookahead here lets hasNext answer from nextEntry alone.
        advance();
    }

    public final void advance() {
        this.lastEntry = this.nextEntry;
        Iterator it = this.iterator;
        this.nextEntry = it.hasNext() ? (Map.Entry) it.next() : null;
    }

    @Override
    public final boolean hasNext() {
        return this.nextEntry != null;
    }

    @Override
    public final Object next() {
        switch (this.kind) {
            case 0:
                // For entries the advance comes first, so lastEntry is the entry being returned,
                // and the wrapper reaches it through this iterator.
                advance();
                if (this.lastEntry != null) {
                    return new IteratorEntry(this);
                }
                throw new IllegalStateException();
            case 1:
                Map.Entry entry = this.nextEntry;
                if (entry != null) {
                    advance();
                    return entry.getKey();
                }
                throw new IllegalStateException();
            default:
                Map.Entry entry2 = this.nextEntry;
                if (entry2 != null) {
                    advance();
                    return entry2.getValue();
                }
                throw new IllegalStateException();
        }
    }

    @Override
    public final void remove() {
        EntryMap entryMap = this.map;
        if (entryMap.state().modCount != this.expectedModCount) {
            throw new ConcurrentModificationException();
        }
        Map.Entry entry = this.lastEntry;
        if (entry == null) {
            throw new IllegalStateException();
        }
        entryMap.remove(entry.getKey());
        // Clearing lastEntry makes a second remove without a next in between throw
        // IllegalStateException. Refreshing expectedModCount keeps this iterator's own removal
        // from failing the next check.
        this.lastEntry = null;
        this.expectedModCount = entryMap.state().modCount;
    }
}
