/*
 * Turns text marked with ** or *** into plain text plus a list of character ranges for the marked
 * spans. Escaped and real line breaks are first made into \n. The scan then walks the string, and
 * at each marker looks for the same marker further on. If it finds one, the inner text is copied
 * without the markers and its trimmed range is recorded; if not, the marker's first character is
 * copied like any other. presets lists six fixed EmphasisPreset values, exposed again as RULES.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;

import kotlin.collections.ArraysKt;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

public abstract class EmphasisParser {
    public static final List presets = ArraysKt.asList(new EmphasisPreset[]{new EmphasisPreset(13, 22, 2, false), new EmphasisPreset(12, 20, 2, false), new EmphasisPreset(11, 19, 2, false), new EmphasisPreset(10, 18, 2, false), new EmphasisPreset(10, 18, 1, false), new EmphasisPreset(10, 18, 1, true)});
    /** RULES = presets (the practice card reads it before parsing). */
    public static final List RULES = presets;

    // Strips ** and *** markers and records the range of each marked span without its outer whitespace
    public static ParsedText parseEmphasis(String str) {
        // Escaped and real line breaks all become \n
        String replaceAll = NumberParser.replaceAll(str, "\\r\\n", "\n");
        String replaceAll2 = NumberParser.replaceAll(replaceAll, "\\n", "\n");
        String replaceAll3 = NumberParser.replaceAll(replaceAll2, "\\r", "\n");
        String replaceAll4 = NumberParser.replaceAll(replaceAll3, "\r\n", "\n");
        String normalized = replaceAll4.replace('\r', '\n');
        Intrinsics.checkNotNullExpressionValue("replace(...)", normalized);
        StringBuilder sb = new StringBuilder();
        ArrayList arrayList = new ArrayList();
        int i = 0;
        while (i < normalized.length()) {
            // *** is tried before ** so a triple marker is not read as a double marker plus a
            // stray asterisk.
            String str2 = NumberParser.startsWithAt(normalized, "***", i, false) ? "***" : NumberParser.startsWithAt(normalized, "**", i, false) ? "**" : "";
            int length = str2.length();
            // The search for the closing marker starts after the opening one. If there is no
            // closing marker, the result is -1; one asterisk is then copied as text and the loop
            // tries again from the next character, so "**x" comes out unchanged.
            int indexOfString$default = length > 0 ? StringsKt.indexOf(normalized, str2, i + length, false) : -1;
            if (indexOfString$default < 0) {
                sb.append(normalized.charAt(i));
                i++;
            } else {
                String substring = normalized.substring(i + str2.length(), indexOfString$default);
                Intrinsics.checkNotNullExpressionValue("substring(...)", substring);
                // The inner text starts at this offset in the output, so each recorded range
                // indexes the stripped string, not the input.
                int length2 = sb.length();
                sb.append(substring);
                int length3 = substring.length();
                // Finds the first non-whitespace offset in the inner text, or -1 when the inner
                // text is empty or all whitespace.
                int i2 = 0;
                while (true) {
                    if (i2 >= length3) {
                        i2 = -1;
                        break;
                    } else if (!HttpUtils.isWhitespace(substring.charAt(i2))) {
                        break;
                    } else {
                        i2++;
                    }
                }
                // Scans back from the end for the last non-whitespace offset. With output "ab" and
                // inner text " hi ", i2 is 1 and length4 is 2, so the inclusive range is 3..4.
                int length4 = substring.length() - 1;
                if (length4 >= 0) {
                    while (true) {
                        int i3 = length4 - 1;
                        if (!HttpUtils.isWhitespace(substring.charAt(length4))) {
                            break;
                        }
                        if (i3 < 0) {
                            length4 = -1;
                            break;
                        }
                        length4 = i3;
                    }
                } else {
                    length4 = -1;
                }
                // An empty or all-whitespace span adds no range, but its text was already
                // appended.
                if (i2 >= 0) {
                    arrayList.add(new kotlin.ranges.IntRange(length2 + i2, length2 + length4));
                }
                // The scan resumes just after the closing marker.
                i = str2.length() + indexOfString$default;
            }
        }
        return new ParsedText(sb.toString(), arrayList);
    }
}
