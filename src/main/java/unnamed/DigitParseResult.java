/*
 * Parses a run of decimal digits inside a string range into a value and the index where the digits
 * stop.
 */
package unnamed;

public final class DigitParseResult {
    public final long value;
    public final int length;

    public DigitParseResult(int length, long value) {
        this.value = value;
        this.length = length;
    }

    // Reads decimal digits from start; null when there are none or the number exceeds Integer.MAX_VALUE
    public static DigitParseResult parseNumber(int start, int end, String str) {
        if (start >= end) {
            return null;
        }

        long value = 0L;
        int count = 0;
        int index = start;
        while (index < end) {
            // A character below '0' gives a negative digit, so one range check rejects anything on
            // either side of '0'..'9'.
            int digit = str.charAt(index) - '0';
            if (digit < 0 || digit >= 10) {
                break;
            }

            count++;
            value = value * 10 + digit;
            // Checked after each digit, so "2147483647" is accepted while "2147483648" returns
            // null.
            if (value > 2147483647L) {
                return null;
            }

            index++;
        }

        if (count == 0) {
            return null;
        }

        // length receives the end index, not the digit count. For example, parsing "ab42x" from 2
        // to 5 gives value 42 and length 4.
        return new DigitParseResult(index, value);
    }
}
