/*
 * Packed text size in which the low 32 bits hold the float value and bits 32 to 39 hold the unit
 * type: 0 for unspecified, 1 for sp and 2 for em.
 */
package unnamed;

public final class TextUnit {
    // Indexed by the unit type stored in bits 32..39 of a packed value.
    public static final TextUnitType[] UNIT_TYPES = {new TextUnitType(0L), new TextUnitType(4294967296L), new TextUnitType(8589934592L)};
    public static final long UNSET = TextUnitPacking.pack(Float.NaN, 0L);
    public final long packedValue;

    public TextUnit(long packedValue) {
        this.packedValue = packedValue;
    }

    public static final boolean areEqual(long value, long other) {
        // Raw bits are compared, so two NaN values match only when their bit patterns match.
        return value == other;
    }

    public static final long getUnitType(long value) {
        // UNIT_TYPES has only indices 0 to 2, so a larger type index throws
        // ArrayIndexOutOfBoundsException.
        return UNIT_TYPES[(int) ((value & 1095216660480L) >>> 32)].type;
    }

    public static final float getValue(long value) {
        return Float.intBitsToFloat((int) (value & 4294967295L));
    }

    public static String asString(long value) {
        long unitType = getUnitType(value);
        if (TextUnitType.equalsType(unitType, 0L)) {
            return "Unspecified";
        }
        if (TextUnitType.equalsType(unitType, 4294967296L)) {
            // For example, type bits 1 with the value bits of 14.0f print as 14.0.sp.
            return getValue(value) + ".sp";
        }
        if (TextUnitType.equalsType(unitType, 8589934592L)) {
            return getValue(value) + ".em";
        }
        return "Invalid";
    }

    public final boolean equals(Object obj) {
        return (obj instanceof TextUnit) && this.packedValue == ((TextUnit) obj).packedValue;
    }

    public final int hashCode() {
        return Long.hashCode(this.packedValue);
    }

    public final String toString() {
        return asString(this.packedValue);
    }
}
