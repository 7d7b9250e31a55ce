/*
 * Adds Unicode direction marks and embedding characters around text so it reads correctly inside a
 * left-to-right or right-to-left context. unicodeWrap decides the text's direction with the
 * FIRST_STRONG heuristic. It then uses getEntryDirection and getExitDirection, which walk the text
 * forward and backward through a DirectionScanner, to decide whether a left-to-right mark or a
 * right-to-left mark goes before and after the text. Both scans read java.lang.Character
 * directionality codes: 0 is strong left-to-right, 1 and 2 are strong right-to-left, 9 is boundary
 * neutral, 14 to 17 are the LRE, LRO, RLE and RLO starts, and 18 is PDF.
 */
package unnamed;

import android.text.SpannableStringBuilder;

public final class BidiFormatter {
    /**
     * Direction of the surrounding context, fixed at construction. DEFAULT_LTR and DEFAULT_RTL are
     * the shared instances for the two cases.
     */
    public final boolean isRtl;
    public static final String LRM_STRING = Character.toString('\u200e');
    public static final String RLM_STRING = Character.toString('\u200f');
    public static final BidiFormatter DEFAULT_LTR;
    public static final BidiFormatter DEFAULT_RTL;

    /**
     * Returns 1 if the text starts right-to-left, -1 if left-to-right, 0 if undetermined.
     */
    public static int getEntryDirection(CharSequence sequence) {
        DirectionScanner scanner = new DirectionScanner(sequence);
        scanner.index = 0;
        // The loop ends once firstNonEmptyLevel is non-zero. That happens when any character other
        // than a boundary neutral or an embedding control is met inside an embedding.
        // levelDirection holds the kind of the latest embedding start and is reset by PDF.
        int firstNonEmptyLevel = 0;
        int levelDirection = 0;
        int embeddingLevel = 0;
        while (true) {
            int index = scanner.index;
            if (index >= scanner.length || firstNonEmptyLevel != 0) {
                break;
            }
            CharSequence text = scanner.text;
            byte directionality;
            // A surrogate pair is read as one code point and advances the index by its char count.
            // Other chars below U+0700 use the scanner's cached table instead of
            // Character.getDirectionality.
            if (Character.isHighSurrogate(scanner.lastChar = text.charAt(index))) {
                int codePoint = Character.codePointAt(text, scanner.index);
                int start = scanner.index;
                scanner.index = Character.charCount(codePoint) + start;
                directionality = Character.getDirectionality(codePoint);
            } else {
                scanner.index++;
                char lastChar = scanner.lastChar;
                if (lastChar < '\u0700') {
                    directionality = DirectionScanner.DIRECTIONALITY_CACHE[lastChar];
                } else {
                    directionality = Character.getDirectionality(lastChar);
                }
            }
            // A strong character outside any embedding decides at once: left-to-right returns -1
            // and right-to-left returns 1.
            if (directionality != 0) {
                if (directionality != 1 && directionality != 2) {
                    if (directionality == 9) {
                        continue;
                    }
                    switch (directionality) {
                        case 14:
                        case 15:
                            embeddingLevel++;
                            levelDirection = -1;
                            continue;
                        case 16:
                        case 17:
                            embeddingLevel++;
                            levelDirection = 1;
                            continue;
                        case 18:
                            embeddingLevel--;
                            levelDirection = 0;
                            continue;
                        default:
                            break;
                    }
                } else if (embeddingLevel == 0) {
                    return 1;
                }
            } else if (embeddingLevel == 0) {
                return -1;
            }
            firstNonEmptyLevel = embeddingLevel;
        }
        // When the first real content sits inside an embedding, the direction of the latest start
        // wins if it is known. Otherwise the scan walks backward, raising the level at each PDF
        // and lowering it at each start, until it finds the start that opened that level. Example:
        // RLE, LRE, PDF, then a neutral at level 1. The PDF reset levelDirection, so the backward
        // walk passes the LRE at level 2 and returns 1 at the RLE.
        if (firstNonEmptyLevel != 0) {
            if (levelDirection != 0) {
                return levelDirection;
            }
            while (scanner.index > 0) {
                switch (scanner.previousDirectionality()) {
                    case 14:
                    case 15:
                        if (firstNonEmptyLevel == embeddingLevel) {
                            return -1;
                        }
                        break;
                    case 16:
                    case 17:
                        if (firstNonEmptyLevel == embeddingLevel) {
                            return 1;
                        }
                        break;
                    case 18:
                        embeddingLevel++;
                        continue;
                    default:
                        continue;
                }
                embeddingLevel--;
            }
        }
        // Reached for empty text, for text with only neutrals at the top level, or when no
        // matching embedding start is found.
        return 0;
    }

    /**
     * Returns 1 if the text ends right-to-left, -1 if left-to-right, 0 if undetermined.
     */
    public static int getExitDirection(CharSequence sequence) {
        DirectionScanner scanner = new DirectionScanner(sequence);
        // Starts past the last char and moves backward with previousDirectionality, so each PDF
        // raises the level and each embedding start lowers it.
        scanner.index = scanner.length;
        int embeddingLevel = 0;
        scan: while (true) {
            // While lastNonEmptyLevel is still 0, it is captured again through continue scan, so
            // it ends up as the level of the last char that is not a boundary neutral or an
            // embedding control. An embedding start at that level gives the answer. Example: text
            // ending in RLE, a neutral, PDF returns 1. The PDF lifts the level to 1, the neutral
            // fixes lastNonEmptyLevel at 1, and the RLE matches it.
            int lastNonEmptyLevel = embeddingLevel;
            while (scanner.index > 0) {
                byte directionality = scanner.previousDirectionality();
                if (directionality != 0) {
                    if (directionality != 1 && directionality != 2) {
                        if (directionality != 9) {
                            switch (directionality) {
                                case 14:
                                case 15:
                                    if (lastNonEmptyLevel == embeddingLevel) {
                                        return -1;
                                    }
                                    break;
                                case 16:
                                case 17:
                                    if (lastNonEmptyLevel == embeddingLevel) {
                                        return 1;
                                    }
                                    break;
                                case 18:
                                    embeddingLevel++;
                                    continue;
                                default:
                                    if (lastNonEmptyLevel == 0) {
                                        continue scan;
                                    }
                                    continue;
                            }
                            embeddingLevel--;
                        }
                        continue;
                    }
                    // Strong chars decide only at level 0: right-to-left returns 1 here and
                    // left-to-right returns -1 below. Inside an embedding they only fix
                    // lastNonEmptyLevel.
                    if (embeddingLevel != 0) {
                        if (lastNonEmptyLevel == 0) {
                            continue scan;
                        }
                        continue;
                    }
                    return 1;
                }
                if (embeddingLevel == 0) {
                    return -1;
                }
                if (lastNonEmptyLevel == 0) {
                    continue scan;
                }
            }
            // Empty text, or text with no deciding char and no matching embedding start, yields 0.
            return 0;
        }
    }

    public BidiFormatter(boolean rtl) {
        DirectionHeuristic heuristic = DirectionHeuristics.LTR;
        this.isRtl = rtl;
    }

    /**
     * Returns null for null input. In an LTR context, an LRM goes before the text when startRtl is
     * true or the entry direction is 1. The same test on endRtl and the exit direction places an
     * LRM after it. An RTL context mirrors this with RLM.
     */
    public final SpannableStringBuilder unicodeWrap(CharSequence str) {
        DirectionHeuristic heuristic = DirectionHeuristics.FIRST_STRONG;
        if (str == null) {
            return null;
        }
        boolean textRtl = heuristic.isRtl(str, str.length());
        SpannableStringBuilder builder = new SpannableStringBuilder();
        boolean startRtl = (textRtl ? DirectionHeuristics.RTL : DirectionHeuristics.LTR).isRtl(str, str.length());
        String mark = "";
        String rlm = RLM_STRING;
        String lrm = LRM_STRING;
        boolean isRtl = this.isRtl;
        builder.append(!isRtl && (startRtl || getEntryDirection(str) == 1) ? lrm : isRtl && (!startRtl || getEntryDirection(str) == -1) ? rlm : "");
        // Only text whose direction differs from the context is wrapped: U+202B for right-to-left
        // text or U+202A for left-to-right text, closed by U+202C.
        if (textRtl != isRtl) {
            builder.append(textRtl ? '\u202b' : '\u202a');
            builder.append(str);
            builder.append('\u202c');
        } else {
            builder.append(str);
        }
        boolean endRtl = (textRtl ? DirectionHeuristics.RTL : DirectionHeuristics.LTR).isRtl(str, str.length());
        if (!isRtl && (endRtl || getExitDirection(str) == 1)) {
            mark = lrm;
        } else if (isRtl && (!endRtl || getExitDirection(str) == -1)) {
            mark = rlm;
        }
        builder.append(mark);
        return builder;
    }

    static {
        DirectionHeuristic heuristic = DirectionHeuristics.FIRST_STRONG;
        DEFAULT_LTR = new BidiFormatter(false);
        DEFAULT_RTL = new BidiFormatter(true);
    }
}
