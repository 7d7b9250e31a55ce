/*
 * Density value whose sp and dp conversions go through a FontScaleConverter. Equality and hashing
 * cover density, fontScale and converter together.
 */
package unnamed;

public final class ScaledDensity implements Marker {
    public final float density;
    public final FontScaleConverter converter;
    public final float fontScale;

    public ScaledDensity(float density, float fontScale, FontScaleConverter converter) {
        this.density = density;
        this.fontScale = fontScale;
        this.converter = converter;
    }

    @Override
    public final float getDensity() {
        return this.density;
    }

    @Override
    public final float getFontScale() {
        return this.fontScale;
    }

    @Override
    public long toSp(float sp) {
        // The converted number is packed with the same unit-type constant that toDp checks for.
        return CallUiUtils.packTextUnit(this.converter.convertDpToSp(sp), 4294967296L);
    }

    @Override
    public float toDp(long toDp) {
        // A value of any other unit type is rejected before conversion.
        if (!TextUnitHelpers.typeEquals(TextUnit.getType(toDp), 4294967296L)) {
            throw new IllegalStateException("Only Sp can convert to Px");
        }
        return this.converter.convertSpToDp(TextUnit.getValue(toDp));
    }

    @Override
    public int hashCode() {
        // The hash chains density, fontScale and converter with a multiplier of 31. Equal objects
        // get equal hashes because equals compares the same three fields.
        int hashCode = Float.hashCode(this.density) * 31;
        int combined = SharedUtils.hashFloat(this.fontScale, hashCode, 31);
        return this.converter.hashCode() + combined;
    }

    @Override
    public boolean equals(Object that) {
        if (this == that) {
            return true;
        } else if (!(that instanceof ScaledDensity)) {
            return false;
        }
        ScaledDensity other = (ScaledDensity) that;
        // Float.compare treats NaN as equal to itself and 0.0 as different from -0.0, which keeps
        // equality consistent with Float.hashCode.
        if (Float.compare(this.density, other.density) != 0) {
            return false;
        } else if (Float.compare(this.fontScale, other.fontScale) != 0) {
            return false;
        } else if (!Intrinsics.areEqual(this.converter, other.converter)) {
            return false;
        } else {
            return true;
        }
    }

    @Override
    public String toString() {
        // The label printed here is DensityWithConverter, not the class name.
        return "DensityWithConverter(density=" + this.density + ", fontScale=" + this.fontScale + ", converter=" + this.converter + ")";
    }
}
