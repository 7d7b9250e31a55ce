/*
 * Wraps a font as a key that compares and hashes by that font.
 */
package unnamed;

/** A typeface cache key (a font). */
public final class ym {
    public final Object a;

    public ym(Object font) {
        this.a = font;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof ym && java.util.Objects.equals(((ym) other).a, a);
    }

    @Override
    public int hashCode() {
        // A null font hashes to 0, so two null-font keys match.
        return a == null ? 0 : a.hashCode();
    }
}
