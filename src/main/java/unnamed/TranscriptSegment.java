package unnamed;

/** One timed line of a transcript: start and end in ms of the audio, and its text. */
public final class TranscriptSegment {
    public final long start;
    public final long end;
    public final String text;

    public TranscriptSegment(long start, long end, String text) {
        this.start = start;
        this.end = end;
        this.text = text;
    }
}
