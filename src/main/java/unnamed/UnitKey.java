package unnamed;

/** A constant effect key (the effect runs once per composition of its caller). */
public final class UnitKey {
    public static final UnitKey INSTANCE = new UnitKey();

    private UnitKey() {
    }
}
