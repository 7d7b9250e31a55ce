/*
 * Read-only iterator that passes each element of an inner iterator through a function. The inner
 * iterator comes from the walk's start sequence, and the mapping function from its direction
 * field; remove always throws.
 */
package unnamed;

import java.util.Iterator;

public final class JsonSourceIterator implements Iterator, ReadOnlyMarker {
    public final FileTreeWalk sequence;
    public final Iterator inner;

    public JsonSourceIterator(FileTreeWalk sequence) {
        this.sequence = sequence;
        inner = ((ThrowableSequence) sequence.start).iterator();
    }

    @Override // java.util.Iterator
    public final boolean hasNext() {
        return inner.hasNext();
    }

    @Override // java.util.Iterator
    public final Object next() {
        return ((OneArgFunction) sequence.direction).invoke(inner.next());
    }

    @Override // java.util.Iterator
    public final void remove() {
        throw new UnsupportedOperationException("Operation is not supported for read-only collection");
    }
}
