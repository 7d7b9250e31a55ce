/*
 * Renders a text block whose ranges can be tied to segment ids, and supplies the shared holder
 * those blocks read. SessionStateEffect remembers a SessionStateHolder for its segment list and
 * provides it through EmptyCompositionValue to its content. SessionSection wraps a plain string in
 * a remembered AnnotatedString and delegates to SessionContent. SessionContent consumes the
 * holder, maps the cache's boundary ranges onto the holder's segments, and attaches a long-click
 * handler only when some range matched. Each function also hands a restart lambda to the composer
 * with its arguments and the caller's original changed flags.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.runtime.MutableState;
import androidx.compose.ui.Modifier;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import androidx.compose.runtime.CompositionLocalKt;
import androidx.compose.runtime.ProvidableCompositionLocal;
import androidx.compose.ui.text.AnnotatedString;
import androidx.compose.ui.text.TextStyle;

public abstract class ConversationSessionKt {
    /**
     * Static local read by SessionContent; with no enclosing SessionStateEffect, the consumed
     * value comes from the SlotInitializer(8) default factory, and SessionContent handles a null
     * result as having no holder.
     */
    public static final ProvidableCompositionLocal EmptyCompositionValue = CompositionLocalKt.staticCompositionLocalOf(new SlotInitializer(8));

    /**
     * Skippable entry point for a String: it compares each argument with the previous composition,
     * skips when nothing changed, and otherwise rebuilds the AnnotatedString only when the text
     * changed before calling SessionContent.
     */
    public static final void SessionSection(String text, Modifier modifier, TextStyle textStyle, long color, CacheValue semBoundaryCache, int maxLines, int minLines, Composer composer, int changed) {
        composer.startRestartGroup(1915880534);
        // Each parameter owns a 3-bit slot. In the text slot, 4 means changed and 2 unchanged, and
        // (changed & 6) != 0 means the caller already decided. The modifier slot is checked the
        // same way.
        int dirty = ((changed & 6) == 0 ? (composer.changed(text) ? 4 : 2) | changed : changed);
        // The other slots sit three bits apart: modifier at bits 4–6, textStyle 7–9, color 10–12,
        // semBoundaryCache 13–15, maxLines 16–18 and minLines 19–21; each check is skipped when
        // the caller already filled that slot.
        if ((changed & 48) == 0) {
            dirty |= composer.changed(modifier) ? 32 : 16;
        }
        if ((changed & 384) == 0) {
            dirty |= composer.changed(textStyle) ? 256 : 128;
        }
        if ((changed & 3072) == 0) {
            dirty |= composer.changed(color) ? 2048 : 1024;
        }
        if ((changed & 24576) == 0) {
            // The cache is compared by instance, so a new CacheValue with equal contents still
            // counts as changed.
            dirty |= composer.changedInstance(semBoundaryCache) ? 16384 : 8192;
        }
        if ((196608 & changed) == 0) {
            dirty |= composer.changed(maxLines) ? 131072 : 65536;
        }
        if ((1572864 & changed) == 0) {
            dirty |= composer.changed(minLines) ? 1048576 : 524288;
        }
        Modifier usedModifier;
        // 599186 is the sum of every slot's unchanged value (2, 16, 128, 1024, 8192, 65536,
        // 524288), and the extra bit 0 in the mask must be clear, so the body is skipped only when
        // all seven arguments are unchanged and the composer allows skipping.
        if ((599187 & dirty) == 599186 && composer.getSkipping()) {
            composer.skipToGroupEnd();
            usedModifier = modifier;
        } else {
            composer.startReplaceableGroup(5004770);
            // True only when the text slot says changed; otherwise the remembered AnnotatedString
            // is reused instead of allocating one on each recomposition.
            int textChanged = (dirty & 14) == 4 ? 1 : 0;
            Object rememberedValue = composer.rememberedValue();
            if (textChanged != 0 || rememberedValue == Empty.INSTANCE) {
                rememberedValue = new AnnotatedString(text, null, null);
                composer.updateRememberedValue(rememberedValue);
            }
            AnnotatedString annotatedText = (AnnotatedString) rememberedValue;
            composer.endReplaceableGroup();
            Arrangement2 defaultModifier = Arrangement2.INSTANCE;
            // dirty & 4194288 keeps bits 4–21 (modifier through minLines) and drops bits 0–3, so
            // SessionContent checks the AnnotatedString itself; defaults 128 sets bit 7, the
            // onTextLayout position, which is passed as null.
            SessionContent(annotatedText, modifier, textStyle, color, semBoundaryCache, maxLines, minLines, null, composer, dirty & 4194288, 128);
            usedModifier = modifier;
        }
        ScopeUpdateScope endRestartGroup = composer.endRestartGroup();
        if (endRestartGroup != null) {
            endRestartGroup.updateScope(new SessionSectionUpdate(text, usedModifier, textStyle, color, semBoundaryCache, maxLines, minLines, changed));
        }
    }

    /**
     * Same slot layout as SessionSection plus onTextLayout at bits 21–23; defaults bits 5 and 6
     * mark maxLines and minLines as not supplied, and their slots are then filled without asking
     * the composer.
     */
    public static final void SessionContent(AnnotatedString text, Modifier modifier, TextStyle textStyle, long color, CacheValue semBoundaryCache, int maxLines, int minLines, Function1 onTextLayout, Composer composer, int changed, int defaults) {
        composer.startRestartGroup(599334819);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = (composer.changed(text) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 48) == 0) {
            dirty |= composer.changed(modifier) ? 32 : 16;
        }
        if ((changed & 384) == 0) {
            dirty |= composer.changed(textStyle) ? 256 : 128;
        }
        if ((changed & 3072) == 0) {
            dirty |= composer.changed(color) ? 2048 : 1024;
        }
        if ((changed & 24576) == 0) {
            dirty |= composer.changedInstance(semBoundaryCache) ? 16384 : 8192;
        }
        int maxLinesDefault = defaults & 32;
        if (maxLinesDefault != 0) {
            dirty |= 196608;
        } else if ((196608 & changed) == 0) {
            dirty |= composer.changed(maxLines) ? 131072 : 65536;
        }
        int minLinesDefault = defaults & 64;
        if (minLinesDefault != 0) {
            dirty |= 1572864;
        } else if ((1572864 & changed) == 0) {
            dirty |= composer.changed(minLines) ? 1048576 : 524288;
        }
        int dirtyAll = 12582912 | dirty;
        Function1 layoutCallback;
        // 4793490 adds onTextLayout's unchanged value 4194304 to the 599186 used above; dirtyAll
        // always carries that bit, so the decision rests on the other seven slots and bit 0.
        if ((4793491 & dirtyAll) == 4793490 && composer.getSkipping()) {
            composer.skipToGroupEnd();
            layoutCallback = onTextLayout;
        } else {
            // Example: with defaults 32, maxLines becomes Integer.MAX_VALUE whatever was passed,
            // while minLines keeps its argument unless bit 6 is also set.
            maxLines = maxLinesDefault != 0 ? Integer.MAX_VALUE : maxLines;
            if (minLinesDefault != 0) {
                minLines = 1;
            }
            // In this branch the onTextLayout argument is not used; a DispatchFunction3 created
            // once per call site takes its place and also goes into the restart lambda.
            composer.startReplaceableGroup(1849434622);
            Object rememberedValue = composer.rememberedValue();
            if (rememberedValue == Empty.INSTANCE) {
                rememberedValue = new DispatchFunction3(13);
                composer.updateRememberedValue(rememberedValue);
            }
            layoutCallback = (Function1) rememberedValue;
            composer.endReplaceableGroup();
            // Outside any SessionStateEffect the holder is null, which leads to an empty segment
            // list and no long-click handler.
            SessionStateHolder sessionStateHolder = (SessionStateHolder) composer.consume(EmptyCompositionValue);
            SegmentListWrapper segmentListWrapper = sessionStateHolder != null ? sessionStateHolder.wrapper : null;
            composer.startReplaceableGroup(-1633490746);
            // The merged list is recomputed only on first composition or when the cache or the
            // holder's wrapper differs by equals.
            boolean changedInputs = composer.changed(semBoundaryCache) | composer.changed(segmentListWrapper);
            Object rememberedValue2 = composer.rememberedValue();
            if (changedInputs || rememberedValue2 == Empty.INSTANCE) {
                String key;
                List mergedSemSegments;
                // Segments are built only when the cache's text equals this AnnotatedString's text
                // and a holder exists; boundaries are taken from that cache text.
                if (semBoundaryCache != null && ComposeHelpers.safeEquals(key = semBoundaryCache.text, text.getText()) && sessionStateHolder != null) {
                    SegmentListWrapper wrapper = sessionStateHolder.wrapper;
                    ArrayList merged = new ArrayList<>();
                    mergedSemSegments = merged;
                    // For each range between boundaries, look up the segment ids of its
                    // offsets and merge adjacent ranges that share the same id.
                    int rangeStart = 0;
                    // Example: ends [3, 5, 9] give ranges 0–3, 3–5 and 5–9; if the first two pick
                    // id 7 and the last none, merged holds TextSegment(0, 5, 7), and a later range
                    // 9–12 with id 7 starts a new entry because 5 is not 9.
                    for (Number boundary : (List<? extends Number>) TextBoundaries.segmentEnds(key)) {
                        int rangeEnd = boundary.intValue();
                        // The boundaries index the cache's offsets list directly, so each range
                        // contributes the offsets stored at those indices.
                        Iterable offsets = semBoundaryCache.offsets.subList(rangeStart, rangeEnd);
                        ArrayList ids = new ArrayList<>();
                        for (Number offsetNumber : (Iterable<Number>) offsets) {
                            int offset = offsetNumber.intValue();
                            Iterator iterator = wrapper.segments.iterator();
                            Object found;
                            TextSegment candidate;
                            // Linear scan: the first segment with start ≤ offset < end wins, and
                            // an offset outside every segment adds no id.
                            do {
                                if (!iterator.hasNext()) {
                                    found = null;
                                    break;
                                }
                                found = iterator.next();
                                candidate = (TextSegment) found;
                            } while (offset < candidate.start || offset >= candidate.end);
                            TextSegment segment = (TextSegment) found;
                            Long segmentId;
                            if (segment != null) {
                                segmentId = segment.id;
                            } else {
                                segmentId = null;
                            }
                            if (segmentId != null) {
                                ids.add(segmentId);
                            }
                        }
                        // One id is chosen from those found; a range with no matching offset
                        // yields null and adds nothing, leaving a gap in merged.
                        Long id = (Long) ListElements.pickOrNull(ids);
                        if (id != null) {
                            TextSegment last = (TextSegment) ListElements.lastOrNull(mergedSemSegments);
                            // Merging needs the last entry to end exactly at this range's start
                            // and carry the same id; the replacement keeps the old start and takes
                            // the new end.
                            if (last != null && last.end == rangeStart && last.id == id.longValue()) {
                                merged.set(ListIndices.lastIndex(mergedSemSegments), new TextSegment(last.start, rangeEnd, last.id));
                            } else {
                                merged.add(new TextSegment(rangeStart, rangeEnd, id.longValue()));
                            }
                        }
                        // rangeStart advances even for ranges that added nothing, so a gap breaks
                        // the adjacency test for the next range.
                        rangeStart = rangeEnd;
                    }
                } else {
                    // Used when the cache is absent, describes other text, or no holder is
                    // provided; the long-click branch below then stays off.
                    mergedSemSegments = EmptyLists.INSTANCE;
                }
                rememberedValue2 = mergedSemSegments;
                composer.updateRememberedValue(rememberedValue2);
            }
            List list = (List) rememberedValue2;
            // Created once with value null; the long-click handler and the text-layout handler
            // both receive this same MutableState, which links the two.
            Object rememberedValue3 = GroupHelpers.nextRememberedValue(1849434622, composer, false);
            if (rememberedValue3 == Empty.INSTANCE) {
                rememberedValue3 = AppHelpers.createMutableState(null);
                composer.updateRememberedValue(rememberedValue3);
            }
            MutableState selectionState = (MutableState) rememberedValue3;
            composer.endReplaceableGroup();
            composer.startReplaceableGroup(435165753);
            Modifier embed = Arrangement2.INSTANCE;
            // Without a holder or with no merged segments the modifier stays
            // Arrangement2.INSTANCE, so nothing is attached.
            if (sessionStateHolder != null && !list.isEmpty()) {
                composer.startReplaceableGroup(-1224400529);
                // The handler is rebuilt when the text slot says changed or when the list or
                // holder is a different instance.
                boolean lambdaChanged = (dirtyAll & 14) == 4 | composer.changedInstance(list) | composer.changedInstance(sessionStateHolder);
                Object rememberedValue4 = composer.rememberedValue();
                if (lambdaChanged || rememberedValue4 == Empty.INSTANCE) {
                    rememberedValue4 = new StatefulLambda(list, selectionState, text, sessionStateHolder, 16);
                    composer.updateRememberedValue(rememberedValue4);
                }
                Function1 longClickHandler = (Function1) rememberedValue4;
                composer.endReplaceableGroup();
                embed = UiHelpers.withLongClickHandler(embed, longClickHandler);
            }
            composer.endReplaceableGroup();
            // The caller's modifier comes first, with the long-click modifier appended after it.
            Modifier then = modifier.then(embed);
            composer.startReplaceableGroup(-1633490746);
            boolean callbackChanged = (29360128 & dirtyAll) == 8388608;
            Object rememberedValue5 = composer.rememberedValue();
            if (callbackChanged || rememberedValue5 == Empty.INSTANCE) {
                rememberedValue5 = new StateSetter(layoutCallback, selectionState, 2);
                composer.updateRememberedValue(rememberedValue5);
            }
            Function1 textLayoutHandler = (Function1) rememberedValue5;
            composer.endReplaceableGroup();
            // render has its own flag layout, so slots are shifted: color at bits 10–12 moves down
            // by 3 to bits 7–9 (mask 896), render's third parameter position, while text keeps
            // bits 1–3.
            int shifted = dirtyAll >> 3;
            SegmentText.render(text, then, color, 0L, 0L, null, 0L, minLines, false, maxLines, 0, null, textLayoutHandler, textStyle, composer,
                    (dirtyAll & 14) | (shifted & 896),
                    ((dirtyAll >> 12) & 896) | (shifted & 57344) | ((dirtyAll << 18) & 234881024), 110584);
        }
        ScopeUpdateScope endRestartGroup = composer.endRestartGroup();
        if (endRestartGroup != null) {
            endRestartGroup.updateScope(new SessionContentUpdate(text, modifier, textStyle, color, semBoundaryCache, maxLines, minLines, layoutCallback, changed, defaults));
        }
    }

    /**
     * Remembers a holder for segmentList and provides it to the paddingValues content through
     * EmptyCompositionValue, alongside an effect whose key is the isResumed result.
     */
    public static final void SessionStateEffect(SegmentListWrapper segmentList, Function2 paddingValues, Composer composer, int changed) {
        composer.startRestartGroup(2140957648);
        // The second slot (bits 4–6) is always filled with 48, so only segmentList at bits 1–3 and
        // paddingValues at bits 7–9 are asked of the composer.
        int dirty = ((changed & 6) == 0 ? (composer.changedInstance(segmentList) ? 4 : 2) | changed : changed) | 48;
        if ((changed & 384) == 0) {
            dirty |= composer.changedInstance(paddingValues) ? 256 : 128;
        }
        // 147 covers bit 0 and the low bit of each of the three slots; 146 = 2 + 16 + 128 means
        // all three report unchanged.
        if ((dirty & 147) == 146 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            boolean resumed = SegmentText.isResumed(composer);
            composer.startReplaceableGroup(1849434622);
            Object rememberedValue = composer.rememberedValue();
            // Created once with System.nanoTime() from the first composition; the same instance
            // goes to both the effect body and every holder made below.
            if (rememberedValue == Empty.INSTANCE) {
                long nanoTime = System.nanoTime();
                rememberedValue = new ResumeStamp(nanoTime);
                composer.updateRememberedValue(rememberedValue);
            }
            ResumeStamp listener = (ResumeStamp) rememberedValue;
            composer.endReplaceableGroup();
            // The effect body receives this state object rather than segmentList itself.
            MutableState rememberMutableState = AppHelpers.rememberMutableState(segmentList, composer);
            Boolean resumedKey = resumed;
            composer.startReplaceableGroup(-1224400529);
            boolean resumedChanged = composer.changed(resumed);
            int paddingFlags = dirty & 112;
            // The body is rebuilt when the resumed value or the state object changes; the same
            // boolean is the key passed to DelayKt.effect.
            boolean effectChanged = resumedChanged | paddingFlags == 32 | composer.changed(rememberMutableState);
            Object rememberedValue2 = composer.rememberedValue();
            if (effectChanged || rememberedValue2 == Empty.INSTANCE) {
                rememberedValue2 = new SessionEffectBody(resumed, listener, rememberMutableState, null);
                composer.updateRememberedValue(rememberedValue2);
            }
            Function2 effectBody = (Function2) rememberedValue2;
            composer.endReplaceableGroup();
            DelayKt.effect(resumedKey, null, effectBody, composer);
            composer.startReplaceableGroup(-1746271574);
            // A new holder is made when segmentList changes by equals; it reuses the ResumeStamp,
            // so consumers see one stamp across holder changes.
            boolean holderChanged = composer.changed(segmentList) | paddingFlags == 32;
            Object rememberedValue3 = composer.rememberedValue();
            if (holderChanged || rememberedValue3 == Empty.INSTANCE) {
                rememberedValue3 = new SessionStateHolder(segmentList, listener);
                composer.updateRememberedValue(rememberedValue3);
            }
            SessionStateHolder sessionStateHolder = (SessionStateHolder) rememberedValue3;
            composer.endReplaceableGroup();
            // ((dirty >> 3) & 112) moves the paddingValues slot from bits 7–9 to bits 4–6 for
            // Indicator.provide, with 8 ORed in.
            Indicator.provide(EmptyCompositionValue.provides(sessionStateHolder), paddingValues, composer, ((dirty >> 3) & 112) | 8);
        }
        ScopeUpdateScope endRestartGroup = composer.endRestartGroup();
        if (endRestartGroup != null) {
            // The restart lambda gets the original changed value, not the computed dirty flags.
            endRestartGroup.updateScope((Function2) new DeferredCall(changed, 13, segmentList, paddingValues));
        }
    }
}
