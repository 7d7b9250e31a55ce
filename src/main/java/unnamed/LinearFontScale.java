/*
 * Converts sizes by a fixed linear factor: scale multiplies by it and unscale divides by it, so a
 * factor of 1.5 maps 10 to 15 and back.
 */
package unnamed;

public final class LinearFontScale implements FontScaleConverter {
    public final float fontScale;

    public LinearFontScale(float f) {
        this.fontScale = f;
    }

    @Override
    public final float unscale(float input) {
        // A factor of 0 makes this return infinity or NaN.
        return input / this.fontScale;
    }

    @Override
    public final float scale(float input) {
        return input * this.fontScale;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof LinearFontScale)) {
            return false;
        }
        LinearFontScale linearFontScale = (LinearFontScale) other;
        // Float.compare treats NaN factors as equal and separates 0.0 from -0.0, unlike ==.
        return Float.compare(this.fontScale, linearFontScale.fontScale) == 0;
    }

    @Override
    public final int hashCode() {
        return Float.hashCode(this.fontScale);
    }

    @Override
    public final String toString() {
        return StringBuilders.close(new StringBuilder("LinearFontScaleConverter(fontScale="), this.fontScale, ')');
    }
}
