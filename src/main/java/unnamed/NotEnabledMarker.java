/*
 * Interface whose default a() returns false unless an implementer overrides it.
 */
package unnamed;

public interface NotEnabledMarker extends bx3 {
    @Override
    default boolean a() {
        return false;
    }
}
