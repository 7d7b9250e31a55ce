/*
 * Base for color spaces identified by a name, a packed model value and an id from -1 to 63.
 * Subclasses supply the component ranges, the packing and the conversion. The constructor
 * validates the name and id. equals, hashCode and toString are all derived from the three stored
 * fields.
 */
package unnamed;

public abstract class ColorSpace2 {
    public final String name;
    public final long model;
    public final int id;

    public ColorSpace2(String str, long j, int i) {
        this.name = str;
        this.model = j;
        this.id = i;
        if (str.length() == 0) {
            throw new IllegalArgumentException("The name of a color space cannot be null and must contain at least 1 character");
        }
        // The range is inclusive: -1 and 63 pass, while -2 and 64 throw.
        if (i < -1 || i > 63) {
            throw new IllegalArgumentException("The id must be between -1 and 63");
        }
    }

    public abstract float getMinValue(int componentIndex);

    public abstract float getMaxValue(int componentIndex);

    /**
     * Returns false unless a subclass overrides it.
     */
    public boolean isWideGamut() {
        return false;
    }

    public abstract long packComponents(float v0, float v1, float v2);

    public abstract float reduceComponents(float v0, float v1, float v2);

    public abstract long convert(float red, float green, float blue, float alpha, ColorSpace2 destination);

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        // Requires the exact same runtime class, so a subclass instance never equals an instance
        // of another class with matching fields.
        if (other == null || getClass() != other.getClass()) {
            return false;
        }
        ColorSpace2 colorSpace2 = (ColorSpace2) other;
        if (this.id != colorSpace2.id) {
            return false;
        }
        return ComposeHelpers.safeEquals(this.name, colorSpace2.name) && ColorModels.equalModels(this.model, colorSpace2.model);
    }

    @Override
    public int hashCode() {
        // Mixes name, model and id, the same fields equals compares, so equal color spaces get
        // equal hashes.
        int result = this.name.hashCode() * 31;
        return HashHelpers.mixLong(result, 31, this.model) + this.id;
    }

    @Override
    public final String toString() {
        // For example, a space named X with id 3 prints as "X (id=3, model=…)", with the model
        // text taken from ColorModels.modelName.
        return this.name + " (id=" + this.id + ", model=" + ColorModels.modelName(this.model) + ")";
    }
}
