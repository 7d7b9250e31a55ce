/*
 * Turns path data text into a list of command objects, one per argument group, using the float
 * array in values as a growable scratch buffer. parsePathData scans for each command letter, reads
 * the numbers after it into values, then cuts them into groups sized for that command and appends
 * the matching absolute (uppercase) or relative (lowercase) object. The same class also carries a
 * fixed nine-value matrix, told apart from parser instances by kind.
 */
package unnamed;

import java.util.ArrayList;

public final class PathParser {
    /**
     * Kind 0 instance whose values hold a fixed 3x3 matrix as nine floats; toString reports it as
     * "Bradford".
     */
    public static final PathParser BRADFORD_MATRIX = new PathParser(new float[]{0.8951f, -0.7502f, 0.0389f, 0.2664f, 1.7135f, -0.0685f, -0.1614f, 0.0367f, 1.0296f});
    public final int kind;
    /**
     * Buffer reused across calls; parsePathData writes from index 0 and may replace it with a
     * larger array, so after a call it holds the last command's arguments.
     */
    public float[] values;

    /**
     * Leaves values unset; it must be given an array of at least one element before parsePathData,
     * because the first number is written before any growth check.
     */
    public PathParser() {
        this.kind = 1;
    }

    /**
     * Commands are case-sensitive; a letter with no complete group of numbers adds nothing, and
     * any letter outside the supported set throws IllegalArgumentException. Example: "M0 0 10 0 l5
     * 5z" yields a move to (0,0), an absolute line to (10,0), a relative line by (5,5) and a
     * close.
     */
    public static ArrayList parsePathData(PathParser pathParser, String str) {
        ArrayList arrayList = new ArrayList<>();
        int length = str.length();
        int i;
        // Trims characters at or below space from both ends before scanning.
        for (i = 0; i < length && ComposeHelpers.compareInts(str.charAt(i), 32) <= 0; i++) {}
        for (; length > i && ComposeHelpers.compareInts(str.charAt(length - 1), 32) <= 0; length--) {}
        int count = 0;
        while (i < length) {
            int next;
            char command;
            // Advances to the next command letter; 'e' belongs to a number's exponent and is skipped
            while (true) {
                next = i + 1;
                command = str.charAt(i);
                // OR with 0x20 folds uppercase to lowercase, and the product is not positive only
                // for 'a' through 'z'; digits, signs, dots and separators are stepped over.
                int lower = command | 0x20;
                if ((lower - 122) * (lower - 97) <= 0 && lower != 101) {
                    break;
                }
                // Reaching the end without a letter sets command to zero, which skips emission and
                // ends the outer loop.
                if (next >= length) {
                    command = '\0';
                    break;
                }
                i = next;
            }
            if (command != '\0') {
                int lower = command | 0x20;
                // A close command takes no numbers, so parsing is skipped and count keeps its
                // previous value, which the close case ignores.
                if (lower != 122) {
                    for (; next < length && ComposeHelpers.compareInts(str.charAt(next), 32) <= 0; next++) {}
                    boolean isArc = lower == 97;
                    count = 0;
                    float value;
                    do {
                        long packed;
                        // Arc flags (arguments 3 and 4) are single characters and may be written without separators
                        if (isArc && 3 <= count && count < 5) {
                            packed = ModelUpdater.nextFloat(next, Math.min(next + 1, length), str);
                        } else {
                            packed = ModelUpdater.nextFloat(next, length, str);
                        }
                        // The high 32 bits carry the index after the number and the low 32 the
                        // float's bits; a NaN value is not stored and stops the argument list.
                        next = (int) (packed >>> 32);
                        value = Float.intBitsToFloat((int) (packed & 0xffffffffL));
                        if (!Float.isNaN(value)) {
                            float[] fArr = pathParser.values;
                            int newCount = count + 1;
                            fArr[count] = value;
                            // Grows to twice the new count when the buffer is full: a one-slot
                            // buffer becomes two slots after the first value, then four after the
                            // second.
                            if (newCount >= fArr.length) {
                                System.arraycopy(fArr, 0, pathParser.values = new float[newCount * 2], 0, fArr.length);
                            }
                            count = newCount;
                        }
                        // Whitespace and commas between numbers are both skipped, so "10,20" and
                        // "10 20" read the same.
                        for (; next < length && (ComposeHelpers.compareInts(str.charAt(next), 32) <= 0 || str.charAt(next) == ','); next++) {}
                    } while (next < length && !Float.isNaN(value));
                }
                // Re-reads the field because growth may have swapped in a new array, which an
                // earlier local would not see.
                float[] fArr3 = pathParser.values;
                int start = 2;
                switch (command) {
                    case 'A': {
                        int last = count - 7;
                        // Arc groups are seven values; the flags at offsets 3 and 4 become true
                        // when non-zero.
                        for (int k = 0; k <= last; k += 7) {
                            arrayList.add(new AbsoluteArc(fArr3[k], fArr3[k + 1], fArr3[k + 2], Float.compare(fArr3[k + 3], 0.0f) != 0,
                                    Float.compare(fArr3[k + 4], 0.0f) != 0, fArr3[k + 5], fArr3[k + 6]));
                        }
                        break;
                    }
                    case 'C': {
                        int last = count - 6;
                        for (int k = 0; k <= last; k += 6) {
                            arrayList.add(new AbsoluteCurve(fArr3[k], fArr3[k + 1], fArr3[k + 2], fArr3[k + 3], fArr3[k + 4], fArr3[k + 5]));
                        }
                        break;
                    }
                    case 'H': {
                        int last = count - 1;
                        for (int k = 0; k <= last; k++) {
                            arrayList.add(new AbsoluteHorizontalLine(fArr3[k]));
                        }
                        break;
                    }
                    case 'L': {
                        // Values are consumed in whole groups and a leftover partial group is
                        // dropped, so "L10 20 30" gives count 3, last 1 and a single line to
                        // (10,20).
                        int last = count - 2;
                        for (int k = 0; k <= last; k += 2) {
                            arrayList.add(new AbsoluteLine(fArr3[k], fArr3[k + 1]));
                        }
                        break;
                    }
                    case 'M': {
                        int last = count - 2;
                        // The first pair is the move and each further pair becomes an implicit
                        // absolute line, so "M0 0 5 5" yields a move and one line.
                        if (last >= 0) {
                            arrayList.add(new AbsoluteMove(fArr3[0], fArr3[1]));
                            for (; start <= last; start += 2) {
                                arrayList.add(new AbsoluteLine(fArr3[start], fArr3[start + 1]));
                            }
                        }
                        break;
                    }
                    case 'Q': {
                        int last = count - 4;
                        for (int k = 0; k <= last; k += 4) {
                            arrayList.add(new AbsoluteQuad(fArr3[k], fArr3[k + 1], fArr3[k + 2], fArr3[k + 3]));
                        }
                        break;
                    }
                    case 'S': {
                        int last = count - 4;
                        for (int k = 0; k <= last; k += 4) {
                            arrayList.add(new AbsoluteSmoothCurve(fArr3[k], fArr3[k + 1], fArr3[k + 2], fArr3[k + 3]));
                        }
                        break;
                    }
                    case 'T': {
                        int last = count - 2;
                        for (int k = 0; k <= last; k += 2) {
                            arrayList.add(new AbsoluteSmoothQuad(fArr3[k], fArr3[k + 1]));
                        }
                        break;
                    }
                    case 'V': {
                        int last = count - 1;
                        for (int k = 0; k <= last; k++) {
                            arrayList.add(new AbsoluteVerticalLine(fArr3[k]));
                        }
                        break;
                    }
                    case 'Z':
                    case 'z': {
                        arrayList.add(ClosePath.INSTANCE);
                        break;
                    }
                    case 'a': {
                        int last = count - 7;
                        for (int k = 0; k <= last; k += 7) {
                            arrayList.add(new RelativeArc(fArr3[k], fArr3[k + 1], fArr3[k + 2], Float.compare(fArr3[k + 3], 0.0f) != 0,
                                    Float.compare(fArr3[k + 4], 0.0f) != 0, fArr3[k + 5], fArr3[k + 6]));
                        }
                        break;
                    }
                    case 'c': {
                        int last = count - 6;
                        for (int k = 0; k <= last; k += 6) {
                            arrayList.add(new RelativeCurve(fArr3[k], fArr3[k + 1], fArr3[k + 2], fArr3[k + 3], fArr3[k + 4], fArr3[k + 5]));
                        }
                        break;
                    }
                    case 'h': {
                        int last = count - 1;
                        for (int k = 0; k <= last; k++) {
                            arrayList.add(new RelativeHorizontalLine(fArr3[k]));
                        }
                        break;
                    }
                    case 'l': {
                        int last = count - 2;
                        for (int k = 0; k <= last; k += 2) {
                            arrayList.add(new RelativeLine(fArr3[k], fArr3[k + 1]));
                        }
                        break;
                    }
                    case 'm': {
                        int last = count - 2;
                        if (last >= 0) {
                            // Same as M, but the move and the implicit lines are relative.
                            arrayList.add(new RelativeMove(fArr3[0], fArr3[1]));
                            for (; start <= last; start += 2) {
                                arrayList.add(new RelativeLine(fArr3[start], fArr3[start + 1]));
                            }
                        }
                        break;
                    }
                    case 'q': {
                        int last = count - 4;
                        for (int k = 0; k <= last; k += 4) {
                            arrayList.add(new RelativeQuad(fArr3[k], fArr3[k + 1], fArr3[k + 2], fArr3[k + 3]));
                        }
                        break;
                    }
                    case 's': {
                        int last = count - 4;
                        for (int k = 0; k <= last; k += 4) {
                            arrayList.add(new RelativeSmoothCurve(fArr3[k], fArr3[k + 1], fArr3[k + 2], fArr3[k + 3]));
                        }
                        break;
                    }
                    case 't': {
                        int last = count - 2;
                        for (int k = 0; k <= last; k += 2) {
                            arrayList.add(new RelativeSmoothQuad(fArr3[k], fArr3[k + 1]));
                        }
                        break;
                    }
                    case 'v': {
                        int last = count - 1;
                        for (int k = 0; k <= last; k++) {
                            arrayList.add(new RelativeVerticalLine(fArr3[k]));
                        }
                        break;
                    }
                    default:
                        throw new IllegalArgumentException("Unknown command for: " + command);
                }
                // Resumes at the index after the last number read, which is the next command
                // letter or the end.
                i = next;
            } else {
                i = next;
            }
        }
        return arrayList;
    }

    /**
     * Only the kind 0 matrix instance names itself; parser instances use Object's default text.
     */
    public String toString() {
        switch (this.kind) {
            case 0:
                return "Bradford";
            default:
                return super.toString();
        }
    }

    /**
     * Keeps the given array reference as the matrix values without copying it.
     */
    public PathParser(float[] values) {
        this.kind = 0;
        this.values = values;
    }
}
