/*
 * matches holds only when first equals getFirst and second equals getSecond.
 */
package unnamed;

public interface PairMatcher {
    Object getFirst();
    Object getSecond();

    default boolean matches(ExitMode first, ExitMode second) {
        return first.equals(getFirst()) && second.equals(getSecond());
    }
}
