package unnamed;

/**
 * A parsed markup segment with its display text (each character mapped to its source position)
 * and the extra text shown with it (phonetic or note), or null.
 */
public final class ParsedSegment {
    public final MarkupSegment segment;
    public final CacheValue text;
    public final CacheValue extra;

    public ParsedSegment(MarkupSegment segment, CacheValue text, CacheValue extra) {
        this.segment = segment;
        this.text = text;
        this.extra = extra;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof ParsedSegment)) {
            return false;
        }
        ParsedSegment that = (ParsedSegment) other;
        return this.segment.equals(that.segment) && this.text.equals(that.text)
                && ComposeHelpers.safeEquals(this.extra, that.extra);
    }

    @Override
    public int hashCode() {
        return (this.segment.hashCode() * 31 + this.text.hashCode()) * 31 + (this.extra == null ? 0 : this.extra.hashCode());
    }
}
