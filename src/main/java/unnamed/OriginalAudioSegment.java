package unnamed;

/** Replay of the original sentence audio (audio-original tag). */
public final class OriginalAudioSegment implements MarkupSegment {
    public static final OriginalAudioSegment INSTANCE = new OriginalAudioSegment();

    private OriginalAudioSegment() {
    }
}
