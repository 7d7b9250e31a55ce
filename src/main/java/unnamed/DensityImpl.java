/*
 * Value object holding a density and a font scale, exposed through b() and o(), with equals,
 * hashCode and toString over both fields.
 */
package unnamed;

public final class DensityImpl implements ji0 {
    public final float density;
    public final float fontScale;

    public DensityImpl(float density, float fontScale) {
        this.density = density;
        this.fontScale = fontScale;
    }

    @Override
    public final float b() {
        return density;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof DensityImpl)) {
            return false;
        }
        DensityImpl other = (DensityImpl) obj;
        // Float.compare is used, so two NaN values count as equal and 0.0f differs from -0.0f,
        // which matches Float.hashCode.
        if (Float.compare(density, other.density) != 0) {
            return false;
        }
        return Float.compare(fontScale, other.fontScale) == 0;
    }

    @Override
    public final int hashCode() {
        // Computed as hash(density) * 31 + hash(fontScale), so equal objects hash the same.
        return (Float.hashCode(density) * 31)
            + Float.hashCode(fontScale);
    }

    @Override
    public final float o() {
        return fontScale;
    }

    @Override
    public final String toString() {
        StringBuilder sb = (new StringBuilder())
            .append("DensityImpl(density=")
            .append(density)
            .append(", fontScale=");
        return StringUtils2.k(
            sb, fontScale, ')');
    }
}
