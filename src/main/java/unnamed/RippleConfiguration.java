/*
 * Value type holding one color, always set to ColorValues.DEFAULT; equality goes through
 * ColorValues.isSameColor, while hashing and printing use the raw color.
 */
package unnamed;

public final class RippleConfiguration {
    public final long color;

    public RippleConfiguration() {
        long defaultColor = ColorValues.DEFAULT;
        color = defaultColor;
    }

    @Override
    public final boolean equals(Object other) {
        // The same instance is equal at once; objects of other types are never equal.
        if (this != other) {
            if (other instanceof RippleConfiguration) {
                long otherColor = ((RippleConfiguration) other).color;
                if (ColorValues.isSameColor(this.color, otherColor)) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        int seed = ColorValues.HASH_SEED;
        return Long.hashCode(color) * 31;
    }

    @Override
    public final String toString() {
        // rippleAlpha is always printed as null, since no alpha is stored.
        return "RippleConfiguration(color=" + ColorValues.colorToString(color) + ", rippleAlpha=null)";
    }
}
