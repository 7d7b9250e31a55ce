package unnamed;

/** A semantics Role by int as ComposeBridge.role reads it (0 Button, 1 Checkbox, 4 Tab, ...). */
public final class SemanticRole {
    public final int value;

    public SemanticRole(int value) {
        this.value = value;
    }
}
