/*
 * Splits annotated text around one focused range and decides where word breaks may fall. splitWord
 * returns the text before the range, the range itself with any trailing punctuation, and the text
 * after it. isWordBoundary applies punctuation, surrogate and protected-range rules to a single
 * index.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;

import kotlin.Triple;
import kotlin.text.Regex;

public abstract class TextSegmenter {
    /**
     * Characters that attach to the preceding word: a boundary never falls just before one, and
     * splitWord appends them to the focused part.
     */
    public static final String TRAILING_PUNCTUATION = "，。！？、；：,.!?;:%％)]}）】》」』”’…";
    /**
     * A boundary never falls right after one of these, so opening brackets stay attached to the
     * word that follows.
     */
    public static final String OPENING_PUNCTUATION = "([{（【《「『“‘";
    /**
     * Matches a run inside 「」, curly double quotes or straight double quotes, capturing the inner
     * text in groups 1 to 3, or a Latin word with digits, apostrophes or dashes that may continue
     * as a space- or tab-joined phrase.
     */
    public static final Regex WORD_PATTERN = new Regex(
            "「([^」]+)」|“([^”]+)”|\"([^\"]+)\"|[A-Za-z][A-Za-z0-9’'–-]*(?:[ \\t]+[A-Za-z0-9][A-Za-z0-9’'–-]*)*"
    );

    public static Triple splitWord(AnnotatedRange annotatedRange) {
        int focusStart;
        int focusEnd;
        String input = annotatedRange.text;
        List<IntRange2> spanList = annotatedRange.styleList;
        // The first style range is preferred; the first span range is the fallback, and with
        // neither there is nothing to split.
        IntRange2 focus = (IntRange2) CollectionUtils.firstOrNull(spanList);
        if (focus == null && (focus = (IntRange2) CollectionUtils.firstOrNull(annotatedRange.spanList)) == null) {
            return null;
        }
        int overlapStart = focus.start;
        int overlapEnd = focus.endExclusive;
        // Skip whitespace after the focused range, then take the punctuation that follows it
        for (focusStart = overlapEnd; focusStart < input.length() && HttpUtils.isWhitespace(input.charAt(focusStart)); ++focusStart) {
        }
        focusEnd = focusStart;
        while (focusEnd < input.length() && StringUtils.containsChar(TRAILING_PUNCTUATION, input.charAt(focusEnd))) {
            ++focusEnd;
        }
        // A focus range that trims to empty text yields null rather than an empty middle part.
        AnnotatedRange trimmedMiddle = annotatedRange.trimmedSubstring(overlapStart, overlapEnd);
        String middleText = trimmedMiddle.text;
        if (middleText.length() == 0) {
            return null;
        }
        AnnotatedRange leftTrimmed = annotatedRange.trimmedSubstring(0, overlapStart);
        // Whitespace skipped between the range and the punctuation is dropped: it goes into no
        // part of the triple.
        String rightPartial = input.substring(focusStart, focusEnd);
        ComposeHelpers.checkExpressionNotNull("substring(...)", rightPartial);
        // Only the text gains the punctuation; the span and style lists are those of the trimmed
        // range.
        AnnotatedRange middleTrimmed = new AnnotatedRange(middleText + rightPartial, trimmedMiddle.spanList, trimmedMiddle.styleList);
        AnnotatedRange rightTrimmed = annotatedRange.trimmedSubstring(focusEnd, input.length());
        return new Triple(leftTrimmed, middleTrimmed, rightTrimmed);
    }

    // A boundary is never placed strictly inside one of the given ranges.
    public static final boolean isWordBoundary(int index, String text, ArrayList<IntRange2> arrayList) {
        // The end of text and any line break always count as boundaries.
        if (index >= text.length()) {
            return true;
        }
        if (StringUtils.containsChar("\r\n", text.charAt(index))) {
            return true;
        }
        // A boundary before closing punctuation would split it from its word.
        if (StringUtils.containsChar(TRAILING_PUNCTUATION, text.charAt(index))) {
            return false;
        }
        // Reads the previous character, so any index reaching here must be at least 1.
        char prevChar = text.charAt(index - 1);
        // A low surrogate means index sits inside a surrogate pair, which must not be split.
        if (!StringUtils.containsChar(OPENING_PUNCTUATION, prevChar) && !Character.isLowSurrogate(text.charAt(index))) {
            if (arrayList.isEmpty()) {
                return true;
            }
            for (IntRange2 intRange2 : arrayList) {
                // Only strict interior points are blocked: for a range [2,5), indexes 3 and 4
                // return false while 2 and 5 may still be boundaries.
                if (index > intRange2.start && index < intRange2.endExclusive) {
                    return false;
                }
            }
            return true;
        }
        return false;
    }
}
