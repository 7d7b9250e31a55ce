package unnamed;

/** An item sorted by itself (FieldSelector identity kind). */
public interface SortItem {
}
