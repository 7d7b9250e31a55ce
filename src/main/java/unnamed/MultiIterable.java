/*
 * Adapts a source to an Iterator chosen by kind. Kind 0 is an Object array through i44.y, 1 an
 * Iterable, 2 a jz0 function through lu3.F, 3 an Iterator returned as is, and any other kind a
 * CharSequence through sk1.
 */
package unnamed;

import java.util.Iterator;

public final class MultiIterable implements l53 {

    public final int kind;

    public final Object source;

    public MultiIterable(int kind, Object source) {
        this.kind = kind;
        this.source = source;
    }

    @Override
    public final Iterator iterator() {
        switch (this.kind) {
            case 0:
                return i44.y((Object[]) this.source);
            case 1:
                return ((Iterable) this.source).iterator();
            case 2:
                return lu3.F((jz0) (et2) this.source);
            case 3:
                // Kind 3 hands back the same Iterator on every call, so its elements can be walked
                // only once in total.
                return (Iterator) this.source;
            default:
                return new sk1((CharSequence) this.source);
        }
    }

    /**
     * Shortcut for kind 2. The cast fails at once for a jz0 that is not an et2.
     */
    public MultiIterable(jz0 function2) {
        this.kind = 2;
        this.source = (et2) function2;
    }
}
