package unnamed;

/** The material filter of the sentence sheet: the picked material's id, none for the default. */
public final class MaterialSelection {
    public final String materialId;

    public MaterialSelection() {
        this(null);
    }

    public MaterialSelection(String materialId) {
        this.materialId = materialId;
    }
}
