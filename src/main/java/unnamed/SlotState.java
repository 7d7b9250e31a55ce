package unnamed;

/** The value SlotInitializer kind 0 creates; nothing reads members of it. */
public final class SlotState {
}
