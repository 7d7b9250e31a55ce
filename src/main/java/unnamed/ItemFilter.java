/*
 * Predicate that decides whether a menu entry is accepted.
 */
package unnamed;

public interface ItemFilter {
    boolean accept(MenuEntry item);
}
