package unnamed;

/** A piece of transcript markup: PlainSegment, WordSegment, TtsSegment, BlindAudioSegment or OriginalAudioSegment. */
public interface MarkupSegment {
}
