package unnamed;

/** An entry sorted by several keys (FieldSelector kinds 0 to 4 pick one). */
public class SortEntry {
    public Comparable primaryKey;
    public Comparable secondaryKey;
    public Comparable groupKey;
    public Comparable nameKey;
    public Comparable timeKey;
}
