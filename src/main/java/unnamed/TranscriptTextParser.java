/*
 * Turns transcript markup into an ordered list of typed segments, each carrying display text plus
 * a per-character offset list back into the source. parse seeds identity offsets and calls
 * parseSegments, which removes card tokens and learned tags, trims a half-written marker for
 * streaming input via stripMarkup, drops a short unclosed trailing tag, then walks wordTagRegex
 * matches and emits plain segments for the gaps. trimToTag cleans every text slice,
 * addPlainSegment and groupText slice the shared holder, and toPlainText flattens the result. All
 * slicing indexes into the holder, so its value must be final before matching starts.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Objects;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * 口语题 transcript 标记解析器；支持 `<en-word>`、`<audio-tts>`、`<audio-blind>`、`<audio-original/>`。
 *
 * - 解析前移除卡片标记和 `<learned .../>` 标签。
 * - `<audio-blind>` 的展示文案固定为"播放句子"，`<audio-original/>` 固定为"重听原句"。
 * - 末尾未闭合的标签（不超过 200 个字符）会被裁掉；流式输入时还会裁掉末尾残缺的标记开头。
 *
 * 每个片段的文本都带有字符到原文位置的映射。
 */
public abstract class TranscriptTextParser {
    /** 卡片占位标记，解析前移除。 */
    public static final List cardTokens;
    /** 已知标签的开头，用于检测末尾未闭合的标签。 */
    public static final List hintTags;
    /** 匹配 `<en-word>`（可带 phon）、`<audio-tts>`、`<audio-blind>` 与 `<audio-original/>`。 */
    public static final s91 wordTagRegex;
    /** 开头括号说明（中英文括号都支持）。 */
    public static final s91 parenthesesRegex;
    /** 匹配已知标签（包括缺少 `>` 的残缺标签），用于从文本中剥离。 */
    public static final s91 tagRegex;
    /** hintTags 及其对应的闭合标签开头。 */
    public static final ArrayList closingTags;

    static {
        cardTokens = m10.d0(new String[]{"[[FK_SUMMARY_CARD]]", "[[FK_NOTE_HINT]]", "[[FK_NOTE_DOC]]"});
        hintTags = m10.d0(new String[]{"<en-word", "<audio-tts", "<audio-blind", "<audio-original"});
        // Capture groups drive dispatch in parseSegments: 1 phon, 2 en-word body, 3 audio-tts
        // body, 4 audio-blind body; audio-original has none.
        wordTagRegex = new s91("<en-word(?:\\s+phon\\s*=\\s*\"([^\"]*)\")?\\s*>([\\s\\S]*?)</en-word>" + "|<audio-tts>([\\s\\S]*?)</audio-tts>|<audio-blind>([\\s\\S]*?)</audio-blind>|<audio-original\\s*/>");
        parenthesesRegex = new s91("^\\s*[（(]([^）)\\n]*)[）)]");
        // The lookahead rejects longer names such as <en-words, and (?:>|$) lets a tag lacking its
        // > be stripped through to the end of the text.
        tagRegex = new s91("</?(?:en-word|audio-tts|audio-blind|audio-original)(?=[\\s/>]|$)[^>]*(?:>|$)");
        // 闭合标签表：`hintTags` + 每条的 `<X` → `</X` 版本
        ArrayList tags = new ArrayList<>(n10.i0(hintTags));
        Iterator it = hintTags.iterator();
        while (it.hasNext()) {
            String closing = yh3.y0((String) it.next(), "<", "</");
            tags.add(closing);
        }
        // Ends up as the four opening prefixes followed by their slash forms, e.g. <audio-tts then
        // </audio-tts.
        closingTags = l10.H0(hintTags, tags);
    }

    /** 剥离已知标签，并裁掉末尾残缺的标签开头。 */
    public static CacheValue trimToTag(CacheValue input) {
        String str = input.text;
        // 不含任何 `<` 则无需剥离标签
        if (!rh3.F0(str, '<')) {
            return input.normalized();
        }
        CacheValue result = input;
        // Replacement runs only on a match, leaving the value untouched otherwise.
        if (((Pattern) tagRegex.b).matcher(str).find()) {
            result = result.replaceRegex(tagRegex, "");
        }
        String cleaned = result.text;
        int lastTagStart = rh3.Q0(cleaned, '<', 0, 6);
        if (lastTagStart >= 0) {
            String fragment = cleaned.substring(lastTagStart);
            // A lone < or a two-character tail such as <e is never treated as a tag start.
            if (fragment.length() >= 3) {
                ArrayList tags = closingTags;
                if (!tags.isEmpty()) {
                    boolean anyMatch = false;
                    Iterator it = tags.iterator();
                    while (it.hasNext()) {
                        // Cuts when a known opening or closing prefix begins with the tail, e.g. a
                        // trailing <aud or </en; a tail like <aud more text does not qualify and
                        // is kept.
                        if (yh3.B0((String) it.next(), fragment, false)) {
                            anyMatch = true;
                            break;
                        }
                    }
                    if (anyMatch) {
                        result = result.slice(0, lastTagStart);
                    }
                }
            }
        }
        return result.normalized();
    }

    /** 纯文本视图：各片段的文本以空行连接。 */
    public static String toPlainText(String xml) {
        int i = 0;
        // Parsed as complete, non-streaming input.
        ArrayList segments = parse(xml, false);
        ArrayList parts = new ArrayList<>();
        int size = segments.size();
        while (i < size) {
            MarkupSegment segment = (MarkupSegment) segments.get(i);
            i++;
            String part = null;
            if (segment instanceof PlainSegment) {
                String trimmed = rh3.h1(((PlainSegment) segment).text).toString();
                // Plain segments that are empty after h1 are dropped instead of adding blank
                // paragraphs.
                if (trimmed.length() > 0) {
                    part = trimmed;
                }
            } else if (segment instanceof WordSegment) {
                WordSegment word = (WordSegment) segment;
                part = l10.C0(ul.i0(new String[]{word.word, word.phonetic}), " ", null, null, null, 62);
            } else if (segment instanceof TtsSegment) {
                TtsSegment tts = (TtsSegment) segment;
                part = tts.text;
                if (tts.note != null) {
                    // For example, text hello with note greeting becomes hello（greeting）.
                    part = part + "（" + tts.note + "）";
                }
            } else if (segment instanceof BlindAudioSegment) {
                part = ((BlindAudioSegment) segment).text;
            } else if (!Objects.equals(segment, OriginalAudioSegment.INSTANCE)) {
                throw new k40();
            }
            if (part != null) {
                parts.add(part);
            }
        }
        // Parts are separated by a blank line.
        return rh3.h1(l10.C0(parts, "\n\n", null, null, null, 62)).toString();
    }

    public static ArrayList parse(String xml, boolean isStreaming) {
        // Offsets run from 0 to length−1 with step 1, so each character first maps to its own
        // index, e.g. abc to 0, 1, 2.
        List offsets = l10.Q0(new ib1(0, xml.length() - 1, 1));
        ArrayList segments = parseSegments(new CacheValue(xml, offsets), isStreaming);
        // Only the segment kinds are returned; the offset mappings are discarded.
        ArrayList result = new ArrayList<>(n10.i0(segments));
        int size = segments.size();
        for (int i = 0; i < size; i++) {
            result.add(((ParsedSegment) segments.get(i)).segment);
        }
        return result;
    }

    public static ArrayList parseSegments(CacheValue xml, boolean isStreaming) {
        // The holder keeps the current CacheValue; addPlainSegment and groupText slice it, so
        // every rewrite below must be stored back before matching.
        jr2 holder = new jr2();
        CacheValue processedXml = xml;
        Iterator it = cardTokens.iterator();
        while (it.hasNext()) {
            processedXml = processedXml.replaceText((String) it.next(), "");
        }
        // Applied to the CacheValue rather than a plain string, mirroring the removals stripMarkup
        // performs.
        processedXml = processedXml.replaceRegex(new s91("<learned\\b[^>]*\\s*/>"), "");
        holder.a = processedXml;
        if (isStreaming) {
            // stripMarkup repeats the same removals on the raw string, so its result is a prefix
            // whose length can slice processedXml directly, dropping exactly the partial marker.
            int safeLength = stripMarkup(processedXml.text, true).length();
            holder.a = ((CacheValue) holder.a).slice(0, safeLength);
        }
        CacheValue trimmedXml = (CacheValue) holder.a;
        String source = trimmedXml.text;
        // 先从末尾裁掉未闭合的标签片段
        int lastZh = -1;
        Iterator hintIt = hintTags.iterator();
        while (hintIt.hasNext()) {
            int index = rh3.P0(6, source, (String) hintIt.next());
            lastZh = Math.max(lastZh, index);
        }
        if (lastZh >= 0) {
            // A tail not starting with en-word, audio-tts or audio-blind counts as closed only if
            // it contains />.
            String tail = source.substring(lastZh);
            // 已完整闭合的标签不裁
            boolean unclosed = yh3.B0(tail, "<en-word", false) ? !rh3.E0(tail, "</en-word>", false)
                    : yh3.B0(tail, "<audio-tts", false) ? !rh3.E0(tail, "</audio-tts>", false)
                    : yh3.B0(tail, "<audio-blind", false) ? !rh3.E0(tail, "</audio-blind>", false)
                    : !rh3.E0(tail, "/>", false);
            // Only tails of at most 200 characters are cut; a longer unclosed tail stays as text.
            if (unclosed && tail.length() <= 200) {
                source = source.substring(0, lastZh);
            }
        }
        // Slicing the CacheValue rather than the string keeps offsets aligned with the shortened
        // text.
        CacheValue cleaned = trimmedXml.slice(0, source.length());
        holder.a = cleaned;
        String cleanedStr = cleaned.text;
        ArrayList tokens = new ArrayList<>();
        int lastEnd = 0;
        // Matches are materialized into a list so the TTS branch can look up where the following
        // match starts.
        List matches = n53.Z(s91.a(wordTagRegex, cleanedStr));
        Iterator it5 = matches.iterator();
        int i = 0;
        while (it5.hasNext()) {
            Object next = it5.next();
            int nextIndex = i + 1;
            if (i < 0) {
                m10.h0();
                throw null;
            }
            dp1 current = (dp1) next;
            cp1 mr = current.c;
            // Text between the previous match and this one becomes a plain segment.
            if (current.b().a > lastEnd) addPlainSegment(holder, tokens, lastEnd, current.b().a);
            // Match ranges are inclusive, so +1 makes lastEnd an exclusive end.
            lastEnd = current.b().b + 1;
            if (mr.b(2) != null) {
                // 1. g1: phon (may be null). g2: word body (required).
                CacheValue wordCV = groupText(current, holder, 2);
                // An en-word whose cleaned body is empty yields no segment at all.
                if (wordCV != null) {
                    CacheValue dictCV = groupText(current, holder, 1);
                    String word = wordCV.text;
                    String dictionary = dictCV != null ? dictCV.text : null;
                    WordSegment kind = new WordSegment(word, dictionary);
                    // 2. display text; every char maps to the tag's end position
                    int start = ((Number) ((CacheValue) holder.a).offsets.get(current.b().b)).intValue();
                    int length = word.length();
                    ArrayList wordOffsets = new ArrayList<>(length);
                    for (int k = 0; k < length; k++) {
                        wordOffsets.add(Integer.valueOf(start));
                    }
                    CacheValue fallback = new CacheValue(word, wordOffsets);
                    // 3. phonetic text with the same mapping
                    CacheValue lookupCV = null;
                    if (dictCV != null) {
                        String phon = dictCV.text;
                        int startPattern = ((Number) ((CacheValue) holder.a).offsets.get(current.b().b)).intValue();
                        int phonLength = phon.length();
                        ArrayList phonOffsets = new ArrayList<>(phonLength);
                        for (int k = 0; k < phonLength; k++) {
                            phonOffsets.add(Integer.valueOf(startPattern));
                        }
                        lookupCV = new CacheValue(phon, phonOffsets);
                    }
                    tokens.add(new ParsedSegment(kind, fallback, lookupCV));
                }
            } else if (mr.b(3) != null) {
                // 1. g3: TTS body (required)
                CacheValue ttsCV = groupText(current, holder, 3);
                if (ttsCV != null) {
                    // 2. Extract opening-paren phrase from the residual after this tag.
                    String residual = cleanedStr.substring(lastEnd,
                            nextIndex < matches.size() ? ((dp1) matches.get(nextIndex)).b().a : cleanedStr.length());
                    Matcher matcher = ((Pattern) parenthesesRegex.b).matcher(residual);
                    dp1 parenMatch = h44.k(matcher, 0, residual);
                    CacheValue parenthetical = null;
                    if (parenMatch != null) {
                        ap1 g = parenMatch.c.b(1);
                        if (g != null) {
                            gb1 range = g.b;
                            // The group range is relative to residual, so lastEnd is added to
                            // index into the holder.
                            CacheValue parenCV = trimToTag(((CacheValue) holder.a).slice(range.a + lastEnd, range.b + lastEnd + 1));
                            if (parenCV.text.length() > 0) {
                                parenthetical = parenCV;
                            }
                        }
                    }
                    // 3. build kind + fallback; the parenthetical is consumed by this segment
                    if (parenthetical != null) {
                        // Skips the consumed parenthesis so it is not repeated as plain text, e.g.
                        // residual " (note) rest" matches through index 6 and lastEnd grows by 7.
                        lastEnd += parenMatch.b().b + 1;
                    }
                    String spoken = ttsCV.text;
                    // An empty parenthetical is not consumed, stays in the following plain text,
                    // and leaves the note null.
                    String ipaText = parenthetical != null ? parenthetical.text : null;
                    TtsSegment kind = new TtsSegment(spoken, ipaText);

                    int start = ((Number) ((CacheValue) holder.a).offsets.get(current.b().b)).intValue();
                    int length = spoken.length();
                    ArrayList spokenOffsets = new ArrayList<>(length);
                    for (int k = 0; k < length; k++) {
                        spokenOffsets.add(Integer.valueOf(start));
                    }
                    CacheValue fallback = new CacheValue(spoken, spokenOffsets);
                    tokens.add(new ParsedSegment(kind, fallback, parenthetical));
                }
            } else if (mr.b(4) != null) {
                CacheValue blindCV = groupText(current, holder, 4);
                if (blindCV != null) {
                    String text = blindCV.text;
                    BlindAudioSegment kind = new BlindAudioSegment(text);
                    int start = ((Number) ((CacheValue) holder.a).offsets.get(current.b().b)).intValue();
                    // Four offsets, one per character of the fixed four-character label.
                    ArrayList labelOffsets = new ArrayList<>(4);
                    for (int k = 0; k < 4; k++) {
                        labelOffsets.add(Integer.valueOf(start));
                    }
                    CacheValue fallback = new CacheValue("播放句子", labelOffsets);
                    tokens.add(new ParsedSegment(kind, fallback, null));
                }
            } else {
                // `<audio-original/>`：自闭合，展示文案固定为"重听原句"。
                int origStart = ((Number) ((CacheValue) holder.a).offsets.get(current.b().b)).intValue();
                ArrayList labelOffsets = new ArrayList<>(4);
                for (int k = 0; k < 4; k++) {
                    labelOffsets.add(Integer.valueOf(origStart));
                }
                CacheValue fallback = new CacheValue("重听原句", labelOffsets);
                OriginalAudioSegment kind = OriginalAudioSegment.INSTANCE;
                tokens.add(new ParsedSegment(kind, fallback, null));
            }
            i = nextIndex;
        }
        // Text after the last match, or the whole text when nothing matched, becomes a final plain
        // segment.
        if (lastEnd < cleanedStr.length()) {
            addPlainSegment(holder, tokens, lastEnd, cleanedStr.length());
        }
        return tokens;
    }

    public static final void addPlainSegment(jr2 holder, ArrayList tokens, int i, int i2) {
        CacheValue cacheValue;
        // Slice end i2 is exclusive; the segment is added only if text remains after trimToTag.
        CacheValue plain = trimToTag(((CacheValue) holder.a).slice(i, i2));
        cacheValue = plain;
        if (cacheValue.text.length() > 0) {
            PlainSegment kind = new PlainSegment(cacheValue.text);
            tokens.add(new ParsedSegment(kind, cacheValue, null));
        }
    }

    public static final CacheValue groupText(dp1 match, jr2 holder, int group) {
        ap1 matchGroup = match.c.b(group);
        if (matchGroup != null) {
            gb1 range = matchGroup.b;
            // The inclusive group range becomes an exclusive slice end; a missing group or one
            // empty after cleaning gives null.
            CacheValue tailSafe = trimToTag(((CacheValue) holder.a).slice(range.a, range.b + 1));
            if (tailSafe.text.length() > 0) {
                return tailSafe;
            }
        }
        return null;
    }

    /** 移除卡片标记与 `<learned .../>`；stripUnclosedTail 为 true 时再裁掉末尾残缺的标记开头。 */
    public static String stripMarkup(String xml, boolean stripUnclosedTail) {
        String cleaned = xml;
        Iterator it = cardTokens.iterator();
        while (it.hasNext()) {
            cleaned = yh3.y0(cleaned, (String) it.next(), "");
        }
        // Same learned-tag pattern as parseSegments, so stripped lengths agree with the CacheValue
        // there.
        Pattern compile = Pattern.compile("<learned\\b[^>]*\\s*/>");
        cleaned = compile.matcher(cleaned).replaceAll("");

        if (stripUnclosedTail) {
            // 找出文本结尾处与任一标记开头重合的最长长度
            Iterator it2 = l10.H0(cardTokens, hintTags).iterator();
            Integer cut = null;
            if (it2.hasNext()) {
                String tag = (String) it2.next();
                // A full token is not partial, so overlap is capped at its length minus one, e.g.
                // 15 for [[FK_NOTE_HINT]].
                int max = Math.min(cleaned.length(), tag.length() - 1);
                // Tries lengths from max down to 1, so the first hit is the longest overlap; no
                // hit counts as 0.
                hb1 iter = new hb1(max, yf0.I(max, 1, -1), -1);
                Object hit;
                do {
                    if (!iter.c) {
                        hit = null;
                        break;
                    }
                    hit = iter.next();
                } while (!yh3.u0(cleaned, rh3.g1(((Number) hit).intValue(), tag), false));
                cut = hit != null ? (Integer) hit : 0;
                while (it2.hasNext()) {
                    String otherTag = (String) it2.next();
                    int otherMax = Math.min(cleaned.length(), otherTag.length() - 1);
                    hb1 otherIter = new hb1(otherMax, yf0.I(otherMax, 1, -1), -1);
                    Object otherHit;
                    do {
                        if (!otherIter.c) {
                            otherHit = null;
                            break;
                        }
                        otherHit = otherIter.next();
                    } while (!yh3.u0(cleaned, rh3.g1(((Number) otherHit).intValue(), otherTag), false));
                    Integer other = otherHit != null ? (Integer) otherHit : 0;
                    // The largest overlap among all candidates wins.
                    if (cut.compareTo(other) < 0) cut = other;
                }
            }
            int takeN = (cut != null) ? cut : 0;
            if (takeN > 0) {
                if (takeN < 0) {
                    throw new IllegalArgumentException(
                            "Requested character count " + takeN + " is less than zero.");
                }
                int keep = cleaned.length() - takeN;
                // Drops the overlapping tail, e.g. text ending in <aud loses its last 4
                // characters.
                return rh3.g1(keep >= 0 ? keep : 0, cleaned);
            }
        }
        return cleaned;
    }
}
