package unnamed;

/**
 * Interval checked on construction against 0 <= start <= end, and compared and hashed on both
 * bounds.
 */
public final class TextInterval {
    public final int end;
    public final int start;

    public TextInterval(int i, int i2) {
        this.start = i;
        this.end = i2;
        // Each broken bound is reported through da1.a with its own message; e.g. (3, 2) passes the
        // first check and reports the second.
        if (!(i >= 0)) {
            da1.a("negative start index");
        }
        if (!(i2 >= i)) {
            da1.a("end index greater than start");
        }
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof TextInterval)) {
            return false;
        }
        TextInterval textInterval = (TextInterval) obj;
        return this.start == textInterval.start && this.end == textInterval.end;
    }

    public final int hashCode() {
        // 31 times start plus end, so (1, 2) hashes to 33 and (2, 1) to 63.
        return Integer.hashCode(this.end) + (Integer.hashCode(this.start) * 31);
    }

    public final String toString() {
        return StringUtils2.appendClosingInt(new StringBuilder("Interval(start=").append(this.start).append(", end="), this.end, ')');
    }
}
