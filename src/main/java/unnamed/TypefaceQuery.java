/*
 * Holds the five parts of a typeface request as untyped final references; the constructor stores
 * each argument unchanged and checks none of them.
 */
package unnamed;

/** A typeface request: family, options, weight, style, key. */
public final class TypefaceQuery {
    public final Object family;
    public final Object options;
    public final Object weight;
    public final Object style;
    public final Object key;

    public TypefaceQuery(Object family, Object options, Object weight, Object style, Object key) {
        this.family = family;
        this.options = options;
        this.weight = weight;
        this.style = style;
        this.key = key;
    }
}
