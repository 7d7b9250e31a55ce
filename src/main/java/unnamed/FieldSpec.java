package unnamed;

/** A semantics property named by DialogTexts.properties (the order of the delegated semantics properties). */
public final class FieldSpec {
    public final String name;

    public FieldSpec(String name) {
        this.name = name;
    }
}
