/*
 * Immutable keyboard settings holding a nullable auto-correct flag and an integer keyboard type,
 * with value equality and a conversion to f81 IME options. The constructor reads a bit mask: bit 2
 * leaves autoCorrectEnabled null, and bit 4 forces the keyboard type to 0, which toImeOptions
 * treats as unset.
 */
package unnamed;

public final class KeyboardOptions {

    /**
     * Flags 127 include both bit 2 and bit 4, so Default has a null auto-correct flag and keyboard
     * type 0.
     */
    public static final KeyboardOptions Default = new KeyboardOptions(0, 127);

    public final f81 toImeOptions(boolean singleLine) {
        Object defaults = f81.g;
        Boolean bl = this.autoCorrectEnabled;
        // An unset auto-correct flag counts as enabled.
        boolean autoCorrect = bl != null ? bl.booleanValue() : true;
        int type = this.keyboardType;
        ee1 kt = new ee1(type);
        if (type == 0) {
            kt = null;
        }
        // Type 0 falls back to 1, so for example Default produces typeValue 1 with auto-correct
        // true.
        int typeValue = kt != null ? kt.a : 1;
        zl1 platformOptions = zl1.c;
        return new f81(singleLine, 0, autoCorrect, typeValue, 1, platformOptions);
    }

    @Override
    public final boolean equals(Object other) {
        if (this != other) {
            if (other instanceof KeyboardOptions) {
                KeyboardOptions options = (KeyboardOptions)other;
                Boolean act = this.autoCorrectEnabled;
                Boolean otherAct = options.autoCorrectEnabled;
                return ComposeHelpers.safeEquals(act, otherAct) && this.keyboardType == options.keyboardType;
            }
            return false;
        } else {
            return true;
        }
    }

    @Override
    public final int hashCode() {
        // The -1 inputs and the 29791 multiplier are fixed, so only autoCorrectEnabled and
        // keyboardType vary the hash, matching the fields that equals compares.
        int result = Integer.hashCode(-1) * 31;
        Boolean act = this.autoCorrectEnabled;
        result = (result + (act != null ? act.hashCode() : 0)) * 31;
        return StatusCodes.combineIntHash(-1, StatusCodes.combineIntHash(this.keyboardType, result, 31), 29791);
    }

    @Override
    public final String toString() {
        return "KeyboardOptions(capitalization=Unspecified, autoCorrectEnabled=" + this.autoCorrectEnabled + ", keyboardType=" + ee1.a(this.keyboardType)
                + ", imeAction=Unspecified, platformImeOptions=nullshowKeyboardOnFocus=null, hintLocales=null)";
    }

    public final int keyboardType;
    public final Boolean autoCorrectEnabled;

    public KeyboardOptions(int keyboardType, int flags) {
        Boolean autoCorrect = Boolean.FALSE;
        // Bit 2 of flags stores null instead of FALSE.
        if ((flags & 2) != 0) {
            autoCorrect = null;
        }

        this.autoCorrectEnabled = autoCorrect;
        // Bit 4 discards the passed keyboard type and stores 0.
        if ((flags & 4) != 0) {
            keyboardType = 0;
        }

        this.keyboardType = keyboardType;
    }
}
