/*
 * Declares indexed items: count, keys, key-to-index lookup, composition and an optional content
 * type.
 */
package unnamed;

public interface ItemProvider {
    /**
     * Every index has a null content type unless this is overridden.
     */
    default Object getContentType(int i) {
        return null;
    }

    int getCount();

    Object getKey(int i);

    void compose(int i, Object obj, UiComposer composer, int i2);

    int getIndex(Object obj);
}
