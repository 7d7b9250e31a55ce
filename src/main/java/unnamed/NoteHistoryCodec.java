package unnamed;

/** Codec held by a ResultHolder. */
public class NoteHistoryCodec {
}
