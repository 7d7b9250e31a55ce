package unnamed;

/**
 * Returns true when the element passes this filter.
 */
public interface SelectionFilter {
    boolean test(AbstractElement element);
}
