/*
 * A list whose size is always 0. AbstractList builds iteration, contains, equals and hashCode on
 * size() and get(), so all of them behave as empty.
 */
package unnamed;

import java.util.AbstractList;

/** An empty, read-only list (INSTANCE). */
public final class EmptyListValue extends AbstractList {
    public static final EmptyListValue INSTANCE = new EmptyListValue();

    private EmptyListValue() {
    }

    @Override
    public Object get(int index) {
        // Every index, even 0, throws, because no element exists.
        throw new IndexOutOfBoundsException("Empty list doesn't contain element at index " + index + ".");
    }

    @Override
    public int size() {
        return 0;
    }
}
