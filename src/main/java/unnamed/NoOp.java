package unnamed;

/** A shared constant that does nothing (SlotInitializer kind 11). */
public final class NoOp {
    public static final NoOp INSTANCE = new NoOp();

    private NoOp() {
    }
}
