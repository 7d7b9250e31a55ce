package unnamed;

/** A note event handed to the practice tracker (NoteActionHandler kind 12; no members read). */
public interface NoteEventPayload {
}
