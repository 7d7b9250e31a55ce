package unnamed;

/** A growable vector (library; smallest form): items, size, removeAt. */
public class GrowableVector {
    public Object[] items = new Object[16];
    public int size;

    public Object removeAt(int index) {
        Object item = items[index];
        System.arraycopy(items, index + 1, items, index, size - index - 1);
        items[--size] = null;
        return item;
    }
}
