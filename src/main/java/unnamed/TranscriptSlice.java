package unnamed;

/**
 * One audio piece of a transcript playlist: where its audio is (file path or URL), its start in
 * the transcript timeline and its length, both in milliseconds.
 */
public final class TranscriptSlice {
    public final String source;
    public final long start;
    public final long length;

    public TranscriptSlice(String source, long start, long length) {
        this.source = source;
        this.start = start;
        this.length = length;
    }

    /** The length in milliseconds. */
    public final long duration() {
        return this.length;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof TranscriptSlice)) {
            return false;
        }
        TranscriptSlice that = (TranscriptSlice) other;
        return this.source.equals(that.source) && this.start == that.start && this.length == that.length;
    }

    @Override
    public int hashCode() {
        return (this.source.hashCode() * 31 + Long.hashCode(this.start)) * 31 + Long.hashCode(this.length);
    }
}
