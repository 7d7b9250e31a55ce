/*
 * Implements a three-argument composable lambda with four bodies, chosen by caseId. Each body
 * casts the shared generic fields to the types it needs, so a field's role depends on the case.
 * Case 0 draws a history list entry that fades in for newly seen keys and shows either a scene
 * card or a sentence item. Case 1 lays out and draws a themed note card, styling its text from the
 * cover's template and look. Cases 2 and default draw chat rows whose click action is remembered
 * and rebuilt only when its inputs change. Every body skips when the flags allow it and wraps each
 * remembered object in a replace group.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Set;

import androidx.compose.foundation.ImageKt;
import androidx.compose.foundation.layout.BoxScopeInstance;
import androidx.compose.foundation.layout.BoxWithConstraintsScope;
import androidx.compose.foundation.lazy.LazyItemScope;
import androidx.compose.animation.core.Animatable;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.layout.ContentScale;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.unit.Density;

import kotlin.Triple;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import kotlin.text.Regex;
import kotlin.text.StringsKt;
import kotlinx.coroutines.CoroutineScope;

import org.json.JSONObject;

public final class NoteContentRenderer implements Function3 {
    /**
     * Selects the body that invoke runs. The second constructor fixes it to 1 and the third to 2;
     * the first takes it from the caller, which is the only way to reach case 0 or the default
     * case.
     */
    public final int caseId;
    public final String title;
    /**
     * Untyped slots whose meaning changes by case. For example, item is a HistoryCacheEntry in
     * case 0, a CoverStyle in case 1, a ChatController in case 2 and a String key in the default
     * case.
     */
    public final Object item;
    public final Object data;
    public final Object text;
    public final Object style;
    public final Object density;

    public NoteContentRenderer(String title, Object item, Object data, Object text, Object style, Object density, int caseId) {
        this.caseId = caseId;
        this.title = title;
        this.item = item;
        this.data = data;
        this.text = text;
        this.style = style;
        this.density = density;
    }

    /**
     * Case 1 setup. Here text holds the CardPalette, style the source JSON and density the
     * Density.
     */
    public NoteContentRenderer(CoverStyle item, AnnotatedRange data, JSONObject style, CardPalette text, Density density, String title) {
        this.caseId = 1;
        this.item = item;
        this.data = data;
        this.style = style;
        this.text = text;
        this.density = density;
        this.title = title;
    }

    /**
     * Case 2 setup. Here data holds the list state, text the coroutine scope and density the
     * StateCounter.
     */
    public NoteContentRenderer(JSONObject style, String title, ChatController item, ComposeTarget data, CoroutineScope text, StateCounter density) {
        this.caseId = 2;
        this.style = style;
        this.title = title;
        this.item = item;
        this.data = data;
        this.text = text;
        this.density = density;
    }

    @Override
    public final Object invoke(Object receiver, Object composerObject, Object flags) {
        Unit unit = Unit.INSTANCE;
        // Compared with rememberedValue() to detect a slot that has never been written.
        Object empty = ComposerEmpty.VALUE;
        // Set only in case 1, when a single-line essay or illustration text splits into a heading
        // and a body.
        Triple split = null;
        switch (this.caseId) {
            case 0:
                {
                    LazyItemScope scopeHolder = (LazyItemScope) receiver;
                    Composer composer = (Composer) composerObject;
                    // Skips only when the masked flags equal 16 and the composer allows skipping;
                    // otherwise the item is recomposed in full.
                    if ((((Number) flags).intValue() & 0x11) == 16 && composer.getSkipping()) {
                        composer.skipToGroupEnd();
                    } else {
                        // Each remember sits in its own replace group with a fixed key, so the
                        // slot positions line up on every recomposition.
                        composer.startReplaceGroup(5004770);
                        boolean keyChanged = composer.changed(title);
                        HistoryCacheEntry historyFilter = (HistoryCacheEntry) item;
                        Set set = (Set) data;
                        Object rememberedValue = composer.rememberedValue();
                        // The value is rebuilt when title changes. Because && short-circuits,
                        // set.add runs only for titles in historyFilter.newItemKeys, so the set only ever
                        // collects those. A title already in the set starts at 1.0.
                        if (keyChanged || rememberedValue == empty) {
                            // Keys seen for the first time start hidden and fade in
                            rememberedValue = ComposeIntUtils.animatable(historyFilter.newItemKeys.contains(title) && set.add(title) ? 0.0F : 1.0F);
                            composer.updateRememberedValue(rememberedValue);
                        }
                        Animatable animatable = (Animatable) rememberedValue;
                        composer.endReplaceGroup();
                        composer.startReplaceGroup(5004770);
                        boolean effectChanged = composer.changedInstance(animatable);
                        Object rememberedEffect = composer.rememberedValue();
                        if (effectChanged || rememberedEffect == empty) {
                            // Rebuilt only when a different Animatable instance is remembered.
                            // This happens when the title changes, because that creates a new
                            // animatable above.
                            rememberedEffect = new AnimatableEffect(animatable, null, 2);
                            composer.updateRememberedValue(rememberedEffect);
                        }
                        Function2 function2 = (Function2) rememberedEffect;
                        composer.endReplaceGroup();
                        // The animatable is passed as the effect key, so a new animatable gets a
                        // new effect run.
                        ComposeEffects.launchedEffect(function2, composer, animatable);
                        composer.startReplaceGroup(5004770);
                        boolean layerChanged = composer.changedInstance(animatable);
                        Object rememberedLayer = composer.rememberedValue();
                        if (layerChanged || rememberedLayer == empty) {
                            rememberedLayer = new AnimatableLayer(animatable, 3);
                            composer.updateRememberedValue(rememberedLayer);
                        }
                        Function1 function1 = (Function1) rememberedLayer;
                        composer.endReplaceGroup();
                        // The layer block reads the animatable, so the fade is drawn through this
                        // modifier rather than through the layout.
                        Modifier withLayer = AppHelpers.withLayer(Arrangement2.INSTANCE, function1);
                        SearchHistoryViewModel searchHistoryViewModel = (SearchHistoryViewModel) text;
                        JSONObject jSONObject = (JSONObject) style;
                        PracticeViewModel callbacks = (PracticeViewModel) density;
                        // Box layout with children placed at TOP_START. It is used by the node
                        // emitted by hand below.
                        MeasurePolicy measurePolicy = Surface2.boxPolicy(SessionStore.TOP_START, false);
                        int keyHash = Long.hashCode(composer.getCompositeKeyHashCode());
                        CompositionLocalMap localMap = composer.getCurrentCompositionLocalMap();
                        Modifier modifierWith = LayoutHelper.materialize(composer, withLayer);
                        NodeConstructor constructor = ComposeNodeKeys.CONSTRUCTOR;
                        // Hand-expanded layout node. It is created on first insertion and reused
                        // afterwards. Measure policy, locals, key hash and modifier are then set
                        // in this order before the children are emitted, and endNode closes it.
                        composer.startReusableNode();
                        if (composer.getInserting()) {
                            composer.createNode(constructor);
                        } else {
                            composer.useNode();
                        }
                        ComposeSetter.set(ComposeNodeKeys.SET_MEASURE_POLICY, composer, measurePolicy);
                        ComposeSetter.set(ComposeNodeKeys.SET_LOCAL_MAP, composer, localMap);
                        Integer keyHashValue = keyHash;
                        ComposeSetter.set(ComposeNodeKeys.SET_KEY_HASH, composer, keyHashValue);
                        ComposerHelper.applyKeyHash(composer, ComposeNodeKeys.APPLY_KEY_HASH);
                        ComposeSetter.set(ComposeNodeKeys.SET_MODIFIER, composer, modifierWith);
                        // In the "expressions" tab the entry becomes a scene card with a speak
                        // action; in any other tab it becomes a sentence item.
                        if (ComposeHelpers.safeEquals(searchHistoryViewModel.getSelectedKey(), "expressions")) {
                            composer.startReplaceGroup(-1948798282);
                            composer.startReplaceGroup(-1633490746);
                            // Bitwise | rather than ||, so both changed checks always run and
                            // record their slots.
                            boolean changed = composer.changedInstance(callbacks) | composer.changedInstance(jSONObject);
                            Object rememberedCallback = composer.rememberedValue();
                            if (changed || rememberedCallback == empty) {
                                rememberedCallback = new HistoryListContent.SpeakAction(jSONObject);
                                composer.updateRememberedValue(rememberedCallback);
                            }
                            Function0 function0 = (Function0) rememberedCallback;
                            composer.endReplaceGroup();
                            SentenceCardsKt.SceneCard(jSONObject, (Action) function0, composer, 0);
                            composer.endReplaceGroup();
                        } else {
                            composer.startReplaceGroup(-1948794965);
                            // The boolean is true only when the selected key is the empty string.
                            SentenceCardsKt.SentenceItem(callbacks, jSONObject, searchHistoryViewModel.getSelectedKey().length() == 0, composer, 0);
                            composer.endReplaceGroup();
                        }
                        composer.endNode();
                    }
                    return unit;
                }
            case 1:
                {
                    BoxWithConstraintsScope modifierProvider = (BoxWithConstraintsScope) receiver;
                    Composer composer = (Composer) composerObject;
                    int intValue = ((Number) flags).intValue();
                    AnnotatedRange annotatedRange = (AnnotatedRange) data;
                    Alignment endAlignment = SessionStore.END;
                    Density densityValue = (Density) density;
                    CardPalette colorSet = (CardPalette) text;
                    // secondary starts as the palette's text color and accent as its
                    // secondaryText. Later branches mix these two, and the notebook dot can
                    // overwrite secondary.
                    long secondary = colorSet.text;
                    long accent = colorSet.secondaryText;
                    CoverStyle itemKey = (CoverStyle) item;
                    // If the caller left bits 1-2 clear, they are computed here: 4 when the scope
                    // changed, 2 when it is the same.
                    if ((intValue & 6) == 0) {
                        intValue |= composer.changed(modifierProvider) ? 4 : 2;
                    }
                    // Skips only when the masked flags equal 18, which needs the "same" bit 2 from
                    // above and bit 16, and the composer can skip.
                    if ((intValue & 0x13) == 18 && composer.getSkipping()) {
                        composer.skipToGroupEnd();
                    } else {
                        String kind = itemKey.template;
                        // look is a variant number. Below, 3 and 4 mean large, 2 means centered
                        // and 5 means faded. For illustrations it indexes a six-entry image list,
                        // so there it must be 0..5.
                        int index = itemKey.look;
                        // Case-sensitive prefix test. Listening templates hand the whole card to
                        // ContentCard and bypass the custom layout below.
                        if (StringsKt.startsWith(kind, "listening", false)) {
                            composer.startReplaceGroup(-1849678888);
                            ContentCardsKt.ContentCard(modifierProvider, itemKey.template, itemKey.look, annotatedRange,
                                    SourceJson.thumbnailUrl((JSONObject) style), colorSet, SeedRows.width(modifierProvider),
                                    composer, intValue & 0xe | 0x1000);
                            composer.endReplaceGroup();
                        } else {
                            composer.startReplaceGroup(-1505304487);
                            boolean notebook = ComposeHelpers.safeEquals(kind, "notebook");
                            DecorationStyles textStyle = DecorationStyles.DEFAULT;
                            TextAligns normal = TextAligns.REGULAR;
                            TextAligns alternate = TextAligns.CENTERED;
                            TextAligns highlight = TextAligns.LARGE;
                            int regularWeight = 400;
                            int boldWeight = 600;
                            List transcriptSegments;
                            // For notebook the text is split into segments, and each segment is
                            // styled by whether it carries spans and by the look.
                            if (notebook) {
                                Regex pattern = TextSegmenter.WORD_PATTERN;
                                List rangeSpans = annotatedRange.spanList;
                                String rangeText = annotatedRange.text;
                                Iterable segments;
                                // With no spans the whole range is a single segment.
                                if (rangeSpans.isEmpty()) {
                                    segments = CollectionsKt.listOf(annotatedRange);
                                } else {
                                    // Split the text into the marked spans and the non-blank text between them
                                    ArrayList parts = new ArrayList<>();
                                    Iterator iterator = rangeSpans.iterator();
                                    int position = 0;
                                    while (iterator.hasNext()) {
                                        IntRange2 range = (IntRange2) iterator.next();
                                        int start = range.start;
                                        // A span that starts before the current position is
                                        // skipped; that happens when the previous span's
                                        // punctuation extension ran past its start.
                                        if (start >= position) {
                                            AnnotatedRange before = annotatedRange.trimmedSubstring(position, start);
                                            if (StringHelpers.isBlank(before.text)) {
                                                before = null;
                                            }
                                            if (before != null) {
                                                parts.add(before);
                                            }
                                            // Extends the span over the characters that follow it
                                            // while they are in TRAILING_PUNCTUATION. For example,
                                            // a span 4..9 followed by two such characters becomes
                                            // the segment 4..11, and the next search starts at 11.
                                            for (position = range.endExclusive; position < rangeText.length()
                                                    && StringUtils.containsChar(TextSegmenter.TRAILING_PUNCTUATION, rangeText.charAt(position)); position++) {}
                                            parts.add(annotatedRange.trimmedSubstring(range.start, position));
                                        }
                                    }
                                    // Text after the last span becomes the final segment unless it
                                    // is blank.
                                    AnnotatedRange rest = annotatedRange.trimmedSubstring(position, rangeText.length());
                                    if (StringHelpers.isBlank(rest.text)) {
                                        rest = null;
                                    }
                                    if (rest != null) {
                                        parts.add(rest);
                                    }
                                    segments = parts;
                                }
                                int capacity = CollectionUtils.sizeOf(segments);
                                ArrayList arrayList = new ArrayList<>(capacity);
                                transcriptSegments = arrayList;
                                int segmentIndex = 0;
                                for (Object next : segments) {
                                    int nextIndex = segmentIndex + 1;
                                    // Index guard: segmentIndex can only go negative after int
                                    // overflow.
                                    if (segmentIndex < 0) {
                                        CollectionUtils.throwIndexOverflow();
                                        throw null;
                                    }
                                    AnnotatedRange segment = (AnnotatedRange) next;
                                    int large;
                                    // Looks 3 and 4 use the large style for every segment.
                                    if (3 <= index && index < 5) {
                                        large = 1;
                                    } else {
                                        large = 0;
                                    }
                                    int marked;
                                    // A segment counts as marked if it has spans of its own, or if
                                    // the source had no spans at all (the single whole-text
                                    // segment).
                                    if (segment.spanList.isEmpty() && !rangeSpans.isEmpty()) {
                                        marked = 0;
                                    } else {
                                        marked = 1;
                                    }
                                    // Large or marked segments use the text color. Unmarked ones
                                    // use secondaryText, except in look 5, which uses the text
                                    // color at 78% alpha.
                                    long color = large == 0 && marked == 0 ? index == 5 ? Color2.withAlpha(0.78F, secondary) : accent : secondary;
                                    // Example: in look 1 a marked segment gets size 20 and line
                                    // height 30, and an unmarked one 14 and 20. Looks 3 and 4 give
                                    // 18 and 28 to every segment.
                                    int fontSize = large != 0 ? 18 : marked != 0 ? 20 : 14;
                                    int lineHeight = large != 0 ? 28 : marked != 0 ? 30 : 20;
                                    int currentIndex = segmentIndex;
                                    // Large looks align with LARGE, look 2 with CENTERED, and all
                                    // others with REGULAR.
                                    TextAligns alignment = large != 0 ? highlight : index == 2 ? alternate : normal;
                                    int weight = marked != 0 ? 600 : 400;
                                    segmentIndex = nextIndex;
                                    DecorationStyles segmentStyle;
                                    // Looks 1, 3, 4 and 5 each have a notebook decoration; any
                                    // other look keeps DEFAULT.
                                    if (index == 1) {
                                        segmentStyle = DecorationStyles.NOTEBOOK_1;
                                    } else if (index == 3) {
                                        segmentStyle = DecorationStyles.NOTEBOOK_3;
                                    } else if (index == 4) {
                                        segmentStyle = DecorationStyles.NOTEBOOK_4;
                                    } else if (index == 5) {
                                        segmentStyle = DecorationStyles.NOTEBOOK_5;
                                    } else {
                                        segmentStyle = textStyle;
                                    }
                                    long tertiary = colorSet.accent;
                                    // Large looks drop the bottom padding; other looks use 8.
                                    int bottomPadding = large != 0 ? 0 : 8;
                                    LayoutConfig layoutConfig = new LayoutConfig(color, fontSize, 0, lineHeight, alignment, weight, 600, 0L,
                                            segmentStyle, tertiary, bottomPadding, false, false, 13444);
                                    // Every segment after the first gets top padding 8, except in
                                    // large looks, where the segments stack with no gap.
                                    int topPadding = currentIndex != 0 && large == 0 ? 8 : 0;
                                    arrayList.add(new StyledSpan(segment, layoutConfig, topPadding));
                                }
                            } else {
                                // Every non-notebook template builds one config for the whole
                                // text.
                                int evenEssay;
                                // An essay with an even look is evenEssay; an essay with an odd
                                // look is oddEssay. Both are 0 for all other templates.
                                if (ComposeHelpers.safeEquals(kind, "essay") && index % 2 == 0) {
                                    evenEssay = 1;
                                } else {
                                    evenEssay = 0;
                                }
                                int oddEssay;
                                if (ComposeHelpers.safeEquals(kind, "essay") && evenEssay == 0) {
                                    oddEssay = 1;
                                } else {
                                    oddEssay = 0;
                                }
                                boolean illustration = ComposeHelpers.safeEquals(kind, "illustration");
                                long baseColor = colorSet.text;
                                // Example: essay look 2 gets size 17 and CENTERED; essay look 1
                                // gets 18, LARGE alignment and the ESSAY decoration; other
                                // templates get 20 and REGULAR.
                                int fontSize = evenEssay != 0 ? 17 : oddEssay != 0 ? 18 : 20;
                                int secondSize = oddEssay != 0 ? 18 : 20;
                                TextAligns alignment = evenEssay != 0 ? alternate : oddEssay != 0 ? highlight : normal;
                                // Illustration and coloredNote use body weight 500, others 400.
                                // Only coloredNote raises the heading weight to 700 from 600.
                                int weight = illustration || ComposeHelpers.safeEquals(kind, "coloredNote") ? 500 : regularWeight;
                                int titleWeight = ComposeHelpers.safeEquals(kind, "coloredNote") ? 700 : boldWeight;
                                long surface = colorSet.emphasis;
                                if (ComposeHelpers.safeEquals(kind, "colorBlock")) {
                                    textStyle = DecorationStyles.COLOR_BLOCK;
                                } else if (ComposeHelpers.safeEquals(kind, "coloredNote")) {
                                    textStyle = DecorationStyles.COLORED_NOTE;
                                } else if (oddEssay != 0) {
                                    textStyle = DecorationStyles.ESSAY;
                                }
                                long tertiary = colorSet.accent;
                                // True for every template other than essay.
                                boolean plain = evenEssay == 0 && oddEssay == 0;
                                LayoutConfig layoutConfig = new LayoutConfig(baseColor, fontSize, secondSize, 0, alignment, weight, titleWeight,
                                        surface, textStyle, tertiary, 0, false, plain, 7176);
                                // Labeled block, so a line break anywhere in the text leaves
                                // without any split.
                                lookup: {
                                    if (evenEssay != 0 || illustration) {
                                        Regex pattern = TextSegmenter.WORD_PATTERN;
                                        String rangeText = annotatedRange.text;
                                        List rangeSpans = annotatedRange.spanList;
                                        // Only single-line text is split into a heading and the rest
                                        for (int position = 0; position < rangeText.length(); position++) {
                                            char charAt = rangeText.charAt(position);
                                            if (charAt == '\r' || charAt == '\n') {
                                                break lookup;
                                            }
                                        }
                                        // A split is tried only when exactly one span starts at
                                        // offset 0 and a letter or digit follows its end. The
                                        // split is kept only if splitWord's third part is
                                        // non-empty.
                                        if (rangeSpans.size() == 1 && ((IntRange2) rangeSpans.get(0)).start == 0) {
                                            IntRange2 range = (IntRange2) rangeSpans.get(0);
                                            String remainder = annotatedRange.text.substring(range.endExclusive);
                                            for (int position = 0; position < remainder.length(); position++) {
                                                if (Character.isLetterOrDigit(remainder.charAt(position))) {
                                                    Triple found = TextSegmenter.splitWord(annotatedRange);
                                                    if (found != null && ((AnnotatedRange) found.getThird()).text.length() > 0) {
                                                        split = found;
                                                    }
                                                    break;
                                                }
                                            }
                                        }
                                    }
                                }
                                // The head keeps the main config. The tail gets size 17, weight
                                // 400 and the text color (80% alpha for even essays), with top
                                // padding 8.
                                if (split != null) {
                                    AnnotatedRange head = (AnnotatedRange) split.getSecond();
                                    StyledSpan headSpan = new StyledSpan(head, layoutConfig, 0);
                                    AnnotatedRange tail = (AnnotatedRange) split.getThird();
                                    float alpha = evenEssay != 0 ? 0.8F : 1.0F;
                                    StyledSpan[] parts = new StyledSpan[2];
                                    parts[0] = headSpan;
                                    LayoutConfig tailConfig = LayoutConfig.copy(layoutConfig, Color2.withAlpha(alpha, secondary), 17, 400, 0L, 16336);
                                    parts[1] = new StyledSpan(tail, tailConfig, 8);
                                    transcriptSegments = CollectionUtils.listOf(parts);
                                } else {
                                    // Text with no spans gets an adjusted copy of the config;
                                    // spanned text uses the config as built.
                                    LayoutConfig spanConfig = annotatedRange.spanList.isEmpty()
                                            ? LayoutConfig.copy(layoutConfig, 0L, layoutConfig.lineSpacing, layoutConfig.width, 0L, 16349)
                                            : layoutConfig;
                                    transcriptSegments = CollectionsKt.listOf(new StyledSpan(annotatedRange, spanConfig, 0));
                                }
                            }
                            float availableWidth = SeedRows.width(modifierProvider);
                            BoxScopeInstance alignScope = BoxScopeInstance.INSTANCE;
                            // Segments are measured at the box width less 40, converted to pixels
                            // with the current density.
                            SpanLayout spanLayout = KtUtils.measureSpans(transcriptSegments, TopupText.roundToPx(densityValue, availableWidth - 40), composer);
                            boolean illustration = ComposeHelpers.safeEquals(kind, "illustration");
                            int imageHeight;
                            if (index == 3) {
                                imageHeight = 80;
                            } else {
                                imageHeight = 72;
                            }
                            float width = SeedRows.width(modifierProvider);
                            // Dividing the pixel height by density puts it in the same units as
                            // the box width.
                            float textHeight = spanLayout.height / densityValue.getDensity();
                            float extraHeight;
                            if (illustration) {
                                // Illustrations reserve image height plus 80: look 3 gives
                                // 80+64+16=160, other looks 152. Other templates reserve 96.
                                extraHeight = imageHeight + 64 + 16.0F;
                            } else {
                                extraHeight = 96.0F;
                            }
                            // The card is at least square. Example: width 360 and text height 200
                            // give max(360, 296) = 360.
                            float max = Math.max(width, textHeight + extraHeight);
                            float topOffset;
                            if (illustration) {
                                topOffset = 48.0F;
                            } else {
                                // Centers the text vertically, but never above 48. With the
                                // numbers above, (360-200)/2 = 80, so the offset is 80.
                                topOffset = Math.max(48.0F, (max - spanLayout.height / densityValue.getDensity()) / 2);
                            }
                            Arrangement2 root = Arrangement2.INSTANCE;
                            Modifier modifier2 = SizeModifiers.height(SizeModifiers.fillMaxWidth(root, 1.0F), max);
                            composer.startReplaceGroup(5004770);
                            // Semantics are remembered per range instance and rebuilt only when a
                            // new AnnotatedRange arrives.
                            boolean rangeChanged = composer.changedInstance(annotatedRange);
                            Object rememberedSemantics = composer.rememberedValue();
                            if (rangeChanged || rememberedSemantics == empty) {
                                rememberedSemantics = new RangeSemantics(annotatedRange, 1);
                                composer.updateRememberedValue(rememberedSemantics);
                            }
                            Function1 semantics = (Function1) rememberedSemantics;
                            composer.endReplaceGroup();
                            Modifier modifier22 = Attachments.attachToWithFlag(modifier2, false, semantics);
                            composer.startReplaceGroup(-1224400529);
                            // The draw action is rebuilt if the cover, measured layout, offset or
                            // density changes. | runs every check so that each one records its
                            // slot.
                            boolean drawChanged = composer.changed(itemKey) | composer.changedInstance(spanLayout)
                                    | composer.changed(topOffset) | composer.changed(densityValue);
                            Object rememberedDraw = composer.rememberedValue();
                            if (drawChanged || rememberedDraw == empty) {
                                rememberedDraw = new ThemeDrawAction(itemKey, spanLayout, topOffset, densityValue);
                                composer.updateRememberedValue(rememberedDraw);
                            }
                            Function1 draw = (Function1) rememberedDraw;
                            composer.endReplaceGroup();
                            UiHelpers2.renderCard(modifier22, draw, composer, 0);
                            long titleColor;
                            if (ComposeHelpers.safeEquals(kind, "illustration")) {
                                titleColor = Color2.withAlpha(0.55F, secondary);
                            } else if (ComposeHelpers.safeEquals(kind, "notebook")) {
                                // Notebook looks 0 and 2 use secondaryText at 75% alpha, look 3 a
                                // fixed hex color, look 5 the text color at 66.3% alpha, and other
                                // looks plain secondaryText.
                                if (CollectionUtils.listOf(new Integer[]{0, 2}).contains(index)) {
                                    titleColor = Color2.withAlpha(0.75F, accent);
                                } else if (index == 3) {
                                    titleColor = ContentCardsKt.parseHexColor("C15E38");
                                } else if (index == 5) {
                                    titleColor = Color2.withAlpha(0.663F, secondary);
                                } else {
                                    titleColor = accent;
                                }
                            } else {
                                titleColor = accent;
                            }
                            float edge = 20;
                            Modifier titlePadding = LayoutHelper.padding(root, edge);
                            // The title is drawn with 20 padding on all sides over the card.
                            ContentCardsKt.StyledText(this.title, titleColor, titlePadding, composer, 384, 0);
                            // Per-template decoration placed at endAlignment: essay adds a
                            // highlight and a small square, illustration an image chosen by look,
                            // and coloredNote and notebook a dot.
                            switch (kind) {
                                case "essay":
                                    composer.startReplaceGroup(-1504351547);
                                    ContentCardsKt.Highlight(modifierProvider, accent, composer, intValue & 0xe);
                                    BoxHelper.box(Backgrounds.background(SizeModifiers.size(LayoutHelper.padding(alignScope.align(root, endAlignment), edge), 4),
                                            Color2.withAlpha(0.6F, accent), Shapes.RECTANGLE), composer, 0);
                                    composer.endReplaceGroup();
                                    break;
                                case "illustration":
                                    composer.startReplaceGroup(-1849627888);
                                    // Picks one of six drawables by look. Its width is 96 for look
                                    // 3 and 86 otherwise, and its height is imageHeight, so the
                                    // image matches the space reserved above.
                                    ImageKt.Image(Resources.painterResource(((Number) CollectionUtils.listOf(new Integer[]{2131165572, 2131165573, 2131165574,
                                            2131165575, 2131165576, 2131165577}).get(index)).intValue(), composer, 0), null,
                                            SizeModifiers.size(LayoutHelper.paddingWithDefaults(alignScope.align(root, endAlignment), 0.0F, 0.0F, edge, 16, 3), index == 3 ? 96 : 86, imageHeight),
                                            endAlignment, ContentScale.Companion.getFit(), 0.0F, null, composer, 27704, 96);
                                    composer.endReplaceGroup();
                                    break;
                                case "coloredNote":
                                    composer.startReplaceGroup(-1849632610);
                                    ContentCardsKt.Dot(false, Color2.withAlpha(0.2F, accent), LayoutHelper.padding(alignScope.align(root, endAlignment), edge), composer, 6);
                                    composer.endReplaceGroup();
                                    break;
                                case "notebook":
                                    composer.startReplaceGroup(-1849637611);
                                    // Dot color: looks 0, 2 and 5 keep the text color, look 3 uses
                                    // the fixed hex, and other looks use secondaryText. Each is
                                    // then drawn at 40% alpha.
                                    if (index != 0 && index != 5 && index != 2) {
                                        if (index != 3) {
                                            secondary = accent;
                                        } else {
                                            secondary = ContentCardsKt.parseHexColor("C15E38");
                                        }
                                    }
                                    ContentCardsKt.Dot(true, Color2.withAlpha(0.4F, secondary), LayoutHelper.padding(alignScope.align(root, endAlignment), edge), composer, 6);
                                    composer.endReplaceGroup();
                                    break;
                                default:
                                    // An empty group, so the fallback branch still emits one group
                                    // like the others.
                                    composer.startReplaceGroup(-1503393368);
                                    composer.endReplaceGroup();
                                    break;
                            }
                            composer.endReplaceGroup();
                        }
                    }
                    return unit;
                }
            case 2:
                {
                    // The receiver is a content lambda that is passed through unchanged to the
                    // row.
                    Function2 content = (Function2) receiver;
                    Composer composer = (Composer) composerObject;
                    int intValue = ((Number) flags).intValue();
                    ComposeTarget listState = (ComposeTarget) data;
                    JSONObject jSONObject = (JSONObject) style;
                    if ((intValue & 6) == 0) {
                        intValue |= composer.changedInstance(content) ? 4 : 2;
                    }
                    if ((intValue & 0x13) == 18 && composer.getSkipping()) {
                        composer.skipToGroupEnd();
                    } else {
                        // The row text is the JSON's user_content, or empty when that key is
                        // missing.
                        String userContent = JsonUtils.optString("user_content", "", jSONObject);
                        // The row is selected when the list state holds an entry for title, and
                        // enabled only while the chat controller has no messages.
                        boolean selected = ComposeSetter.findValue(listState, title) != null;
                        boolean enabled = !((ChatController) item).hasMessages();
                        composer.startReplaceGroup(-1224400529);
                        // Bitwise | runs all five checks. The action is rebuilt if any of the list
                        // state, scope, counter, title or JSON changes.
                        boolean changed = composer.changedInstance(listState) | composer.changedInstance((CoroutineScope) text)
                                | composer.changedInstance((StateCounter) density) | composer.changed(title) | composer.changedInstance(jSONObject);
                        CoroutineScope scope = (CoroutineScope) text;
                        StateCounter counter = (StateCounter) density;
                        Object rememberedAction = composer.rememberedValue();
                        if (changed || rememberedAction == empty) {
                            String key = this.title;
                            rememberedAction = new ActionTask(key, jSONObject, scope, listState, counter, 4);
                            composer.updateRememberedValue(rememberedAction);
                        }
                        Function0 action = (Function0) rememberedAction;
                        composer.endReplaceGroup();
                        // intValue << 12 & 0xe000 moves the content-lambda change bits 1-3 into
                        // bits 13-15; for example, 4 becomes 0x4000.
                        ChatRows.render(userContent, selected, enabled, action, content, composer, intValue << 12 & 0xe000);
                    }
                    return unit;
                }
            default:
                {
                    Function2 content = (Function2) receiver;
                    Composer composer = (Composer) composerObject;
                    int intValue = ((Number) flags).intValue();
                    // In this case item is the string key, data the ChatController, text the list
                    // state and style the scope.
                    String key = (String) item;
                    ComposeTarget listState = (ComposeTarget) text;
                    if ((intValue & 6) == 0) {
                        intValue |= composer.changedInstance(content) ? 4 : 2;
                    }
                    if ((intValue & 0x13) == 18 && composer.getSkipping()) {
                        composer.skipToGroupEnd();
                    } else {
                        // The label is the formatted title, and the selection lookup uses the
                        // separate key.
                        String label = ContentFormatter.INSTANCE.format(title);
                        boolean selected = ComposeSetter.findValue(listState, key) != null;
                        boolean enabled = !((ChatController) data).hasMessages();
                        composer.startReplaceGroup(-1224400529);
                        boolean instancesChanged = composer.changedInstance(listState) | composer.changedInstance((CoroutineScope) style)
                                | composer.changedInstance((StateCounter) density);
                        // The key and title checks run with the instance checks, so a change to
                        // any of these rebuilds the action.
                        boolean changed = composer.changed(key) | instancesChanged | composer.changed(title);
                        String itemKey = (String) item;
                        CoroutineScope scope = (CoroutineScope) style;
                        StateCounter counter = (StateCounter) density;
                        Object rememberedAction = composer.rememberedValue();
                        if (changed || rememberedAction == empty) {
                            String titleKey = this.title;
                            rememberedAction = new ActionTask(itemKey, titleKey, scope, listState, counter, 5);
                            composer.updateRememberedValue(rememberedAction);
                        }
                        Function0 action = (Function0) rememberedAction;
                        composer.endReplaceGroup();
                        // Passes the content change bits shifted into bits 13-15, as in case 2.
                        ChatRows.render(label, selected, enabled, action, content, composer, intValue << 12 & 0xe000);
                    }
                    return unit;
                }
        }
    }
}
