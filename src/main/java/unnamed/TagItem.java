package unnamed;

/** An item of a tag row (SentenceComponents.TagRow): the label shown and the value handed to onSelect. */
public final class TagItem {
    public final String label;
    public final Object value;

    public TagItem(String label, Object value) {
        this.label = label;
        this.value = value;
    }
}
