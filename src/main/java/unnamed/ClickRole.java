package unnamed;

/** A semantics Role by its int value (as wu2). */
public final class ClickRole {
    public final int value;

    public ClickRole(int value) {
        this.value = value;
    }
}
