package unnamed;

public final class FieldSelector implements hz0 {
    public final int kind;

    public FieldSelector(int i) {
        this.kind = i;
    }

    /**
     * Kinds 0 to 4 read primaryKey, secondaryKey, groupKey, nameKey and timeKey of a SortEntry;
     * any other kind expects a SortItem and returns it unchanged after a non-null check.
     */
    @Override
    public final Object g(Object obj) {
        switch (this.kind) {
            case 0:
                return ((SortEntry) obj).primaryKey;
            case 1:
                return ((SortEntry) obj).secondaryKey;
            case 2:
                return ((SortEntry) obj).groupKey;
            case 3:
                return ((SortEntry) obj).nameKey;
            case 4:
                return ((SortEntry) obj).timeKey;
            default:
                SortItem sortItem = (SortItem) obj;
                ComposeHelpers.checkParameterNotNull("it", sortItem);
                return sortItem;
        }
    }
}
