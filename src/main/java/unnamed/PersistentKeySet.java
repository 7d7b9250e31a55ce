/*
 * Read-only set view over a bd2 map: size and membership come straight from the map, and iteration
 * goes through j01 starting at head. EMPTY uses NoteHistoryCodec.EMPTY_NODE for both head and
 * tail, with bd2.c as the map.
 */
package unnamed;

import java.util.Iterator;

public final class PersistentKeySet extends z0 implements nd2 {
    public static final PersistentKeySet EMPTY;

    public final Object head;
    public final Object tail;
    public final bd2 map;

    static {
        NoteHistoryCodec c = NoteHistoryCodec.EMPTY_NODE;
        EMPTY = new PersistentKeySet(c, c, bd2.c);
    }

    public PersistentKeySet(Object head, Object tail, bd2 map) {
        this.head = head;
        this.tail = tail;
        this.map = map;
    }

    @Override
    public final int a() {
        return this.map.b;
    }

    @Override
    public final boolean contains(Object obj) {
        return this.map.containsKey(obj);
    }

    @Override
    public final Iterator iterator() {
        return new j01(this.head, this.map);
    }
}
