/*
 * Wraps one String as a SourceType. Two instances are equal when both strings are null or the
 * strings are equal, as decided by Intrinsics.areEqual.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

public final class StringValue implements SourceType {
    public final String value;

    public StringValue(String s) {
        // Null is accepted here and by equals.
        this.value = s;
    }

    @Override
    public final boolean equals(Object object0) {
        if (this == object0) {
            return true;
        }
        if (object0 instanceof StringValue) {
            return Intrinsics.areEqual(this.value, ((StringValue) object0).value);
        }
        return false;
    }

    /**
     * Throws on a null value, while equals goes through Intrinsics.areEqual.
     */
    @Override
    public final int hashCode() {
        return this.value.hashCode();
    }
}
