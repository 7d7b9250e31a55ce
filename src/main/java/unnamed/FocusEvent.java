package unnamed;

/** A focus interaction that is open until an Event2 (its release) is emitted for it. */
public final class FocusEvent {
}
