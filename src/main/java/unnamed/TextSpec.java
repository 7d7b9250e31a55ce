package unnamed;

/** A semantics property named by DialogTexts.texts (the order of the delegated semantics properties). */
public final class TextSpec {
    public final String name;

    public TextSpec(String name) {
        this.name = name;
    }
}
