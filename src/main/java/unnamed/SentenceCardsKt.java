/*
 * Compose UI pieces for a sentence-practice screen: a selectable chip with optional icon, count
 * and indicator, a date header, an empty-notebook prompt, a sentence card and a scene card built
 * from JSON fields, and a list group that wires list state, saved expansion state and effects
 * together. Each composable follows one pattern: open a restart group, fold argument changes into
 * a dirty bitmask, and skip when nothing changed. Otherwise it remembers values in the composer's
 * slot table, emits layout nodes, and finally registers a restart lambda that calls it again with
 * the same arguments. Remembered state is keyed so that item-specific values reset when their item
 * or key changes, while plain flags and scopes live as long as the call site.
 */
package unnamed;

import java.time.LocalDate;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;

import android.content.Context;

import androidx.compose.foundation.lazy.LazyListState;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.layout.AlignmentLine;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.text.font.FontFamily;

import kotlin.jvm.functions.Function0;

import kotlinx.coroutines.CoroutineScope;

import org.json.JSONObject;

public abstract class SentenceCardsKt {
    /**
     * Built once at class load; iconResIds below holds the very same list reference, so both names
     * always see one list in one order.
     */
    public static final List ALPHABET_ICON_RES_IDS = ListUtils.asList(new Integer[]{2131165370, 2131165350, 2131165383, 2131165382, 2131165354, 2131165343, 2131165353});

    /** The same seven icons (the name the filter chips read them by). */
    public static final List iconResIds = ALPHABET_ICON_RES_IDS;

    /**
     * Draws a rounded, bordered, clickable chip with label str, using the selected surface and
     * medium weight when db is true. notifications is an optional icon resource id,
     * widgetInstances an optional count, and coroutineScope decides whether a trailing indicator
     * shows. Bits 4, 8 and 16 of defaults mark those three arguments as omitted, which turns them
     * into null, null and false.
     */
    public static final void ProgressCard(String str, boolean db, Integer notifications, Integer widgetInstances, boolean coroutineScope, Action action, Composer interpolator, int changed, int defaults) {
        interpolator.startRestartGroup(-880569613);
        // Each argument owns a three-bit slot starting at bits 1, 4, 7, 10, 13 and 16; within a
        // slot 4 means changed since the last call and 2 means unchanged. Slot 0 is only computed
        // when the caller left it blank (changed & 6 is 0); otherwise the caller's own verdict is
        // kept.
        int dirty = ((changed & 6) == 0 ? changed | (interpolator.changed(str) ? 4 : 2) : changed) | (interpolator.changed(db) ? 32 : 16);
        int iconDefault = defaults & 4;
        int dirty1;
        Integer icon;
        if (iconDefault != 0) {
            // An omitted argument gets 0x180 in its slot, which includes the 0x80 bit the skip
            // test looks for, so an omitted argument never blocks skipping.
            dirty1 = dirty | 0x180;
            icon = notifications;
        } else {
            icon = notifications;
            dirty1 = dirty | (interpolator.changed(notifications) ? 256 : 128);
        }
        int countDefault = defaults & 8;
        int dirty2;
        Integer count;
        if (countDefault != 0) {
            dirty2 = dirty1 | 0xc00;
            count = widgetInstances;
        } else {
            count = widgetInstances;
            dirty2 = dirty1 | (interpolator.changed(widgetInstances) ? 2048 : 1024);
        }
        int flagDefault = defaults & 0x10;
        int dirty3;
        if (flagDefault != 0) {
            dirty3 = dirty2 | 0x6000;
        } else {
            dirty3 = dirty2 | (interpolator.changed(coroutineScope) ? 16384 : 8192);
        }
        int dirty4 = dirty3 | (interpolator.changedInstance(action) ? 131072 : 65536);
        // 0x12493 selects bit 0 plus the unchanged bit of every slot, so skipping needs all six
        // arguments reported unchanged and the force bit clear: 2 + 16 + 128 + 1024 + 8192 + 65536
        // = 74898.
        if ((0x12493 & dirty4) == 74898 && interpolator.getSkipping()) {
            interpolator.skipToGroupEnd();
        } else {
            // Resolves defaults: an omitted icon and count become null and an omitted indicator
            // flag becomes false; countValue stays null unless a count was actually passed.
            Integer countValue = null;
            if (iconDefault != 0) {
                icon = null;
            }
            if (countDefault == 0) {
                countValue = count;
            }
            boolean showFlag = flagDefault != 0 ? false : coroutineScope;
            ValueKey handler = FlowBuilders.rememberHandler(interpolator);
            float radius;
            RoundedShape shape = new RoundedShape(radius = Spacing.cornerRadius);
            Color3 base = Color3.INSTANCE;
            // The chip is clipped to the shared corner radius, filled with the selected surface
            // when db is true, and outlined with a 0.5 border in a shape of the same radius.
            Modifier chipModifier = Borders.border(Backgrounds.background(ColorMatrix2.clip(base, shape), db ? Colors.selectedSurface : Colors.surface, Shapes.base), (float) 0.5, Colors.border, new RoundedShape(radius));
            SemanticRole role = new SemanticRole(4);
            interpolator.startReplaceGroup(-1224400529);
            // The cached ChipClickAction is rebuilt only when db changed (slot 1 equals 32), the
            // flag changed (slot 4 equals 16384), the handler changed, or action changed (slot 5
            // equals 131072). An omitted flag carries 0x6000, which masks to 24576 and so never
            // triggers a rebuild.
            boolean invalid = (dirty4 & 0x70) == 32 | (0xe000 & dirty4) == 16384 | interpolator.changed(handler) | (0x70000 & dirty4) == 131072;
            Object onClickValue = interpolator.rememberedValue();
            boolean flag;
            // On a cache hit, flag still has to be set from showFlag, because it is read further
            // down for the indicator.
            if (!invalid && onClickValue != ComposerCompanion.EMPTY) {
                flag = showFlag;
            } else {
                onClickValue = new ChipClickAction(db, flag = showFlag, handler, action);
                interpolator.updateRememberedValue(onClickValue);
            }
            Action onClick = (Action) onClickValue;
            interpolator.endReplaceGroup();
            // Clickable is applied before the padding, so the 16 by 8 padding lies inside the
            // touch area.
            Modifier rowModifier = ModifierUtils.padding(Widgets.clickable(chipModifier, false, null, role, onClick, 11), 16, 8);
            Alignment.Vertical centerVertically = Alignments.centerVertically;
            float f = 6;
            MeasurePolicy rowPolicy = RowPolicies.rowMeasurePolicy(Arrangements.spacedBy(f), centerVertically, interpolator, 54);
            int keyHash = Long.hashCode(interpolator.getCompositeKeyHashCode());
            CompositionLocalMap localMap = interpolator.getCurrentCompositionLocalMap();
            Modifier materialized = ModifierUtils.materialize(interpolator, rowModifier);
            Function0 factory = NodeSetters.factory;
            // Node emission pattern used throughout this class: reuse the existing layout node
            // when recomposing, create one only while inserting, then push the measure policy,
            // composition locals, key hash and modifier into it. Every startReusableNode is closed
            // by a matching endNode.
            interpolator.startReusableNode();
            if (interpolator.getInserting()) {
                interpolator.createNode(factory);
            } else {
                interpolator.useNode();
            }
            NodeSetter setMeasurePolicy = NodeSetters.setMeasurePolicy;
            ComposerHelper.updateNode(setMeasurePolicy, interpolator, rowPolicy);
            NodeSetter setLocalMap = NodeSetters.setLocalMap;
            ComposerHelper.updateNode(setLocalMap, interpolator, localMap);
            Integer keyHashValue = keyHash;
            NodeSetter setKeyHash = NodeSetters.setKeyHash;
            ComposerHelper.updateNode(setKeyHash, interpolator, keyHashValue);
            NodeCallback onAttach = NodeSetters.onAttach;
            ComposerHelper.applyUpdate(interpolator, onAttach);
            NodeSetter setModifier = NodeSetters.setModifier;
            ComposerHelper.updateNode(setModifier, interpolator, materialized);
            // Replace groups around optional children keep the slot layout stable whether or not
            // the icon is present.
            interpolator.startReplaceGroup(1304797437);
            if (icon != null) {
                // The icon's own slot bits (dirty shifted right by 6, masked to 0xe) are forwarded
                // so the painter can reuse that change check; the icon is drawn at size 18 in the
                // primary text colour.
                Icons.icon(Resources.painter(icon, interpolator, dirty4 >> 6 & 0xe), null, SizeModifiers.size(base, 18), Colors.textPrimary, interpolator, 440);
            }
            interpolator.endReplaceGroup();
            float f2 = 20;
            // The inner row is fixed at height 20 and holds the label and the count, spaced 6
            // apart like the outer row.
            Modifier textRowModifier = SizeModifiers.height(base, f2);
            MeasurePolicy textRowPolicy = RowPolicies.rowMeasurePolicy(Arrangements.spacedBy(f), centerVertically, interpolator, 54);
            int keyHash1 = Long.hashCode(interpolator.getCompositeKeyHashCode());
            CompositionLocalMap localMap1 = interpolator.getCurrentCompositionLocalMap();
            Modifier materialized1 = ModifierUtils.materialize(interpolator, textRowModifier);
            interpolator.startReusableNode();
            if (interpolator.getInserting()) {
                interpolator.createNode(factory);
            } else {
                interpolator.useNode();
            }
            ComposerHelper.updateNode(setMeasurePolicy, interpolator, textRowPolicy);
            ComposerHelper.updateNode(setLocalMap, interpolator, localMap1);
            StringUtils2.updateCompositeKeyHash(keyHash1, interpolator, setKeyHash, interpolator, onAttach);
            ComposerHelper.updateNode(setModifier, interpolator, materialized1);
            FontFamily defaultFamily = GradientStops.defaultFamily;
            // The label weight follows db, matching the chip background: medium when selected,
            // regular otherwise.
            TextStyleSpec labelStyle = GradientStops.style(13, db ? FontWeights.medium : FontWeights.regular, null, interpolator, 3078, 4);
            long textColor = Colors.textPrimary;
            TextRenderer.text(str, null, textColor, 0L, null, null, 0L, null, 0L, 0, false, 1, 0, null, labelStyle, interpolator, dirty4 & 0xe, 24576, 114682);
            interpolator.startReplaceGroup(-968219984);
            // A null count is treated as 0, so only a positive count is drawn: 3 renders as the
            // text 3, while 0 or null renders nothing.
            if ((countValue != null ? countValue.intValue() : 0) > 0) {
                TextRenderer.text(String.valueOf(countValue), null, textColor, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null,
                        GradientStops.style(13, db ? FontWeights.medium : FontWeights.regular, null, interpolator, 3078, 4), interpolator, 0, 0, 131066);
            }
            interpolator.endReplaceGroup();
            // Closes the inner text row; the endNode further down closes the outer chip row.
            interpolator.endNode();
            interpolator.startReplaceGroup(1304816996);
            // The trailing indicator is sized 9 by 20, matching the inner row height.
            if (flag) {
                Widgets.indicator(SizeModifiers.dimensions(base, 9, f2), textColor, false, null, interpolator, 6, 12);
            }
            interpolator.endReplaceGroup();
            interpolator.endNode();
            // Writes the resolved values back into the parameters so the restart lambda replays
            // what was actually drawn. In the skip branch the original arguments pass through
            // untouched.
            coroutineScope = flag;
            count = countValue;
        }
        // endRestartGroup returns null when no restart is needed; otherwise ProgressCardUpdate
        // reruns this call with the same arguments and defaults mask.
        ScopeUpdateScope scope = interpolator.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new ProgressCardUpdate(str, db, icon, count, coroutineScope, action, changed, defaults));
        }
    }

    /**
     * Renders a 30-high header for a date string in LocalDate.parse's ISO form: a word label for
     * today or yesterday, otherwise a large zero-padded day with the month, plus the year when it
     * is not the current year.
     */
    public static final void DateHeader(String dateText, Composer composer, int changed) {
        composer.startRestartGroup(1433999657);
        // Skips only when dateText is reported unchanged (the 2 bit is set) and bit 0 of changed
        // is clear.
        if ((((composer.changed(dateText) ? 4 : 2) | changed) & 3) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            Object parsed;
            // Any parse failure, including a null or badly formatted string, is caught and
            // wrapped, then mapped to null below, so bad input does not throw out of composition.
            try {
                parsed = LocalDate.parse(dateText);
            } catch (Throwable e) {
                parsed = ResultUtils.failure(e);
            }
            LocalDate date = (LocalDate) (parsed instanceof ResultFailure ? null : parsed);
            composer.startReplaceGroup(-610827195);
            Color3 base = Color3.INSTANCE;
            // Unparseable input still occupies the 30 height via a spacer and returns early. That
            // path has to close its replace group and restart group itself because the shared tail
            // below is skipped.
            if (date == null) {
                FlowBuilders.spacer(composer, SizeModifiers.height(base, 30));
                composer.endReplaceGroup();
                ScopeUpdateScope scope = composer.endRestartGroup();
                if (scope != null) {
                    scope.updateScope(new StringArgUpdate(changed, 3, dateText));
                }
                return;
            }
            composer.endReplaceGroup();
            // today comes from the system clock in the default time zone and is read again on
            // every recomposition.
            LocalDate today = LocalDate.now();
            Modifier rowModifier = SizeModifiers.height(ModifierUtils.symmetricPadding(20, 0.0F, 2, base), 30);
            Alignment.Vertical centerVertically = Alignments.centerVertically;
            MeasurePolicy rowPolicy = RowPolicies.rowMeasurePolicy(Arrangements.spacedBy(6), centerVertically, composer, 54);
            int keyHash = Long.hashCode(composer.getCompositeKeyHashCode());
            CompositionLocalMap localMap = composer.getCurrentCompositionLocalMap();
            Modifier materialized = ModifierUtils.materialize(composer, rowModifier);
            Function0 factory = NodeSetters.factory;
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(factory);
            } else {
                composer.useNode();
            }
            ComposerHelper.updateNode(NodeSetters.setMeasurePolicy, composer, rowPolicy);
            ComposerHelper.updateNode(NodeSetters.setLocalMap, composer, localMap);
            Integer keyHashValue = keyHash;
            ComposerHelper.updateNode(NodeSetters.setKeyHash, composer, keyHashValue);
            ComposerHelper.applyUpdate(composer, NodeSetters.onAttach);
            ComposerHelper.updateNode(NodeSetters.setModifier, composer, materialized);
            // Any date that is neither today nor yesterday, future dates included, takes the
            // numeric branch.
            if (!date.equals(today) && !date.equals(today.minusDays(1L))) {
                composer.startReplaceGroup(719822405);
                // The day of month is padded to two digits: day 5 gives 05 and day 23 gives 23.
                String day = String.format("%02d", Arrays.copyOf(new Object[]{Integer.valueOf(date.getDayOfMonth())}, 1));
                AlignmentLine firstBaseline = AlignmentLines.firstBaseline;
                // Day, month and year texts all align on their first baseline; the month and year
                // are then shifted up by 2.
                BaselineAlignModifier dayModifier = new BaselineAlignModifier(firstBaseline);
                FontFamily defaultFamily = GradientStops.defaultFamily;
                TextStyleSpec dayStyle = GradientStops.style(26, FontWeights.bold, GradientStops.accentFamily, composer, 3126, 0);
                long color = Colors.textStrong;
                TextRenderer.text(day, dayModifier, color, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, dayStyle, composer, 0, 0, 131064);
                // The month number is not padded and is followed by 月, so month 3 gives 3月.
                String month = date.getMonthValue() + "月";
                BaselineAlignModifier monthModifier = new BaselineAlignModifier(firstBaseline);
                float offsetY = -2;
                TextRenderer.text(month, ComposeUtils.offset(0.0F, offsetY, 1, monthModifier), color, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null,
                        GradientStops.style(11, null, null, composer, 3078, 6), composer, 0, 0, 131064);
                // The year is added only when it differs from today's year, so dates in the
                // current year show just day and month.
                if (date.getYear() != today.getYear()) {
                    TextRenderer.text(date.getYear() + "年", ComposeUtils.offset(0.0F, offsetY, 1, new BaselineAlignModifier(firstBaseline)), color, 0L, null, null, 0L, null, 0L, 0,
                            false, 0, 0, null, GradientStops.style(11, null, null, composer, 3078, 6), composer, 0, 0, 131064);
                }
                composer.endReplaceGroup();
            } else {
                composer.startReplaceGroup(719667932);
                // Chooses the today label for today's date and the yesterday label otherwise,
                // since only those two dates reach this branch.
                String label = date.equals(today) ? "今天" : "昨天";
                FontFamily defaultFamily = GradientStops.defaultFamily;
                TextStyleSpec labelStyle = GradientStops.style(22, FontWeights.medium, null, composer, 3126, 4);
                TextRenderer.text(label, null, Colors.textStrong, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, labelStyle, composer, 0, 0, 131066);
                composer.endReplaceGroup();
            }
            composer.endNode();
        }
        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new StringArgUpdate(changed, 4, dateText));
        }
    }

    /**
     * Shows the empty-notebook prompt. When str is one of DateUtils.presets, the title quotes str
     * inside 还没练过「…」 and a matching hint is shown; any other value gets the default title and
     * hint. The content slot renders ActionContent bound to action.
     */
    public static final void PracticeNotebookSection(String str, Action action, Composer composer, int changed) {
        composer.startRestartGroup(567128686);
        // Skips only when both str and action are reported unchanged (2 | 16 = 18) and bit 0 of
        // changed is clear.
        if ((((composer.changed(str) ? 4 : 2) | changed | (composer.changedInstance(action) ? 32 : 16)) & 0x13) == 18 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            String str2;
            if (DateUtils.presets.contains(str)) {
                str2 = str;
            } else {
                str2 = null;
            }
            PageStatesKt.showTitledContent(str2 == null ? "积累我的口语本"
                    : StringUtils2.concat("还没练过「", str2, "」"),
                    str2 == null ? "一天练 1 句，一年也有 365 句"
                    : "练到这类句子，就会收进这里", null,
                    ComposeUtils.rememberLambda(-1017669312, new ActionContent(action, 3), composer), composer, 3072, 4);
        }
        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new StringActionUpdate(str, action, changed, 2));
        }
    }

    /**
     * Card for one sentence JSON object: the cleaned original_sentence, its chinese_translation,
     * an optional line of functions, an optional note button, and either an audio player for a
     * known audio_url or a play button. Missing JSON string fields read as empty strings.
     */
    public static final void SentenceItem(PracticeViewModel appCore, JSONObject item, boolean showFunctions, Composer composer, int changed) {
        composer.startRestartGroup(1284533253);
        if (((changed | (composer.changedInstance(appCore) ? 4 : 2) | (composer.changedInstance(item) ? 32 : 16) | (composer.changed(showFunctions) ? 256 : 128)) & 0x93) == 146 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            composer.startReplaceGroup(5004770);
            // audioUrl is re-seeded from the item's audio_url whenever the item changes, so a new
            // item never shows the previous item's audio; an absent field yields an empty string.
            boolean itemChanged = composer.changed(item);
            Object audioUrlValue = composer.rememberedValue();
            String functionsText = "";
            Object empty = ComposerCompanion.EMPTY;
            if (itemChanged || audioUrlValue == empty) {
                audioUrlValue = ResultUtils.mutableStateOf(JsonUtils.optString("audio_url", "", item));
                composer.updateRememberedValue(audioUrlValue);
            }
            MutableState audioUrl = (MutableState) audioUrlValue;
            // The busy and autoPlay flags each start as false in their own remembered slot.
            Object busyValue = ComposeGroups.nextRemembered(1849434622, composer, false);
            if (busyValue == empty) {
                busyValue = ResultUtils.mutableStateOf(Boolean.FALSE);
                composer.updateRememberedValue(busyValue);
            }
            MutableState busyState = (MutableState) busyValue;
            Object autoPlayValue = ComposeGroups.nextRemembered(1849434622, composer, false);
            if (autoPlayValue == empty) {
                autoPlayValue = ResultUtils.mutableStateOf(Boolean.FALSE);
                composer.updateRememberedValue(autoPlayValue);
            }
            MutableState autoPlayState = (MutableState) autoPlayValue;
            composer.endReplaceGroup();
            // The Context read from AudioLocal is passed to the play action and also forces that
            // action to be rebuilt when the provided instance changes.
            Context transcriber = (Context) composer.consume(AudioLocal.current);
            // The coroutine scope is remembered once, so coroutines launched from the play action
            // share one scope for this call site.
            Object scopeValue = composer.rememberedValue();
            if (scopeValue == empty) {
                scopeValue = JsonUtils.rememberScope(composer);
                composer.updateRememberedValue(scopeValue);
            }
            CoroutineScope coroutineScope = (CoroutineScope) scopeValue;
            composer.startReplaceGroup(1849434622);
            Object requestValue = composer.rememberedValue();
            if (requestValue == empty) {
                // requestState starts as null and is shared by the reset mapper and the play
                // action.
                requestValue = ResultUtils.mutableStateOf(null);
                composer.updateRememberedValue(requestValue);
            }
            MutableState requestState = (MutableState) requestValue;
            composer.endReplaceGroup();
            Boolean inspecting = (Boolean) composer.consume(ContextLocal.current);
            composer.startReplaceGroup(-1633490746);
            Object resetValue = composer.rememberedValue();
            if (resetValue == empty) {
                // ImageStateMapper is built once over requestState and busyState, then handed to
                // sideEffect together with the inspecting flag read from ContextLocal.
                resetValue = new ImageStateMapper(requestState, busyState, 2);
                composer.updateRememberedValue(resetValue);
            }
            ValueKey onInspecting = (ValueKey) resetValue;
            composer.endReplaceGroup();
            JsonUtils.sideEffect(inspecting, onInspecting, composer);
            float f = 20;
            Color3 base = Color3.INSTANCE;
            Modifier columnModifier = ModifierUtils.paddingEach(ModifierUtils.symmetricPadding(f, 0.0F, 2, base), 0.0F, f, 0.0F, 0.0F, 13);
            MeasurePolicy columnPolicy = ColumnPolicies.columnMeasurePolicy(Arrangements.columnTop, Alignments.start, composer, 0);
            int keyHash = Long.hashCode(composer.getCompositeKeyHashCode());
            CompositionLocalMap localMap = composer.getCurrentCompositionLocalMap();
            Modifier materialized = ModifierUtils.materialize(composer, columnModifier);
            Function0 factory = NodeSetters.factory;
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(factory);
            } else {
                composer.useNode();
            }
            NodeSetter setMeasurePolicy = NodeSetters.setMeasurePolicy;
            ComposerHelper.updateNode(setMeasurePolicy, composer, columnPolicy);
            NodeSetter setLocalMap = NodeSetters.setLocalMap;
            ComposerHelper.updateNode(setLocalMap, composer, localMap);
            Integer keyHashValue = keyHash;
            NodeSetter setKeyHash = NodeSetters.setKeyHash;
            ComposerHelper.updateNode(setKeyHash, composer, keyHashValue);
            NodeCallback onAttach = NodeSetters.onAttach;
            ComposerHelper.applyUpdate(composer, onAttach);
            NodeSetter setModifier = NodeSetters.setModifier;
            ComposerHelper.updateNode(setModifier, composer, materialized);
            // The sentence goes through TextUtils.clean before display and uses the accent font at
            // size 15.
            String sentence = TextUtils.clean(JsonUtils.optString("original_sentence", "", item));
            TextStyleSpec sentenceStyle = GradientStops.style(15, null, GradientStops.accentFamily, composer, 3078, 2);
            TextRenderer.text(sentence, null, Colors.textPrimary, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, sentenceStyle, composer, 0, 0, 131066);
            float f2 = 12;
            FlowBuilders.spacer(composer, SizeModifiers.height(base, f2));
            String translation = JsonUtils.optString("chinese_translation", "", item);
            TextStyleSpec translationStyle = GradientStops.style(13, null, null, composer, 3078, 6);
            TextRenderer.text(translation, null, Colors.textSecondary, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, translationStyle, composer, 0, 0, 131066);
            Modifier fullWidth = SizeModifiers.fillMaxWidth(base, 1.0F);
            float f3 = 44;
            // The action row spans the full width with a minimum height of 44, the same size as
            // the buttons placed in it.
            Modifier rowModifier = SizeModifiers.heightAtLeast(f3, 0.0F, 2, fullWidth);
            Alignment.Vertical centerVertically = Alignments.centerVertically;
            MeasurePolicy rowPolicy = RowPolicies.rowMeasurePolicy(Arrangements.rowStart, centerVertically, composer, 48);
            int keyHash1 = Long.hashCode(composer.getCompositeKeyHashCode());
            CompositionLocalMap localMap1 = composer.getCurrentCompositionLocalMap();
            Modifier materialized1 = ModifierUtils.materialize(composer, rowModifier);
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(factory);
            } else {
                composer.useNode();
            }
            ComposerHelper.updateNode(setMeasurePolicy, composer, rowPolicy);
            ComposerHelper.updateNode(setLocalMap, composer, localMap1);
            StringUtils2.updateCompositeKeyHash(keyHash1, composer, setKeyHash, composer, onAttach);
            ComposerHelper.updateNode(setModifier, composer, materialized1);
            composer.startReplaceGroup(-24970392);
            // When showFunctions is false, functionsText stays empty, but the weighted text is
            // still emitted so the buttons keep their place at the row end.
            if (showFunctions) {
                Iterable functions = JsonUtils.optStringList("functions", item);
                ArrayList list = new ArrayList<>();
                // Blank entries are dropped before joining; for example ["greet", " ", "ask"]
                // leaves two entries, each passed through LabelTransform and joined by two spaces.
                for (Object function : functions) {
                    if (!Strings.isBlank((String) function)) {
                        list.add(function);
                    }
                }
                composer.startReplaceGroup(1849434622);
                Object transformValue = composer.rememberedValue();
                if (transformValue == empty) {
                    transformValue = new LabelTransform(6);
                    composer.updateRememberedValue(transformValue);
                }
                ValueKey transform = (ValueKey) transformValue;
                composer.endReplaceGroup();
                functionsText = CollectionUtils.joinToString(list, "  ", null, null, transform, 30);
            }
            composer.endReplaceGroup();
            if (!(1.0F > 0.0)) {
                Preconditions.fail("invalid weight; must be greater than zero");
            }
            // The functions text takes weight 1 with fill, absorbing all spare width and pushing
            // the buttons to the right.
            WeightModifier weight = new WeightModifier(1.0F, true);
            TextStyleSpec functionsStyle = GradientStops.style(13, null, null, composer, 3078, 6);
            TextRenderer.text(functionsText, weight, Colors.textSecondary, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, functionsStyle, composer, 0, 0, 131064);
            composer.startReplaceGroup(-24963454);
            // hasCachedContent gets sentence_id and note_count, with optInt giving 0 when either
            // is absent. The same call is repeated for the spacer below, so the 8-wide gap appears
            // exactly when the note button does.
            if (appCore.hasCachedContent(item.optInt("sentence_id"), item.optInt("note_count"))) {
                composer.startReplaceGroup(-1633490746);
                // The note action is rebuilt only when the appCore or item instance changes.
                boolean invalid = composer.changedInstance(appCore) | composer.changedInstance(item);
                Object noteValue = composer.rememberedValue();
                if (invalid || noteValue == empty) {
                    noteValue = new ItemAction(7, appCore, item);
                    composer.updateRememberedValue(noteValue);
                }
                Action onNote = (Action) noteValue;
                composer.endReplaceGroup();
                IconButtons.RecomposeHost(onNote, SizeModifiers.size(base, f3), false, TransitionSpecs2.positionSpec, composer, 3120, 4);
            }
            composer.endReplaceGroup();
            composer.startReplaceGroup(-24952926);
            if (appCore.hasCachedContent(item.optInt("sentence_id"), item.optInt("note_count"))) {
                FlowBuilders.spacer(composer, SizeModifiers.width(base, 8));
            }
            composer.endReplaceGroup();
            // A non-blank URL shows the player, with auto-play taken from autoPlayState. A blank
            // URL shows the play button instead; because the play action holds audioUrl, setting
            // it to a non-blank value switches this branch to the player on the next
            // recomposition.
            if (!Strings.isBlank((String) audioUrl.getValue())) {
                composer.startReplaceGroup(-24948671);
                ComposerHelper.audioPlayer((String) audioUrl.getValue(), "播放原声音频", true, (Boolean) autoPlayState.getValue(),
                        composer, 432, 0);
                composer.endReplaceGroup();
            } else {
                composer.startReplaceGroup(-24945154);
                composer.startReplaceGroup(-1224400529);
                // The play action is rebuilt when the scope, appCore, item, audioUrl state or
                // Context changes; otherwise the cached instance is reused.
                boolean invalid = composer.changedInstance(coroutineScope) | composer.changedInstance(appCore) | composer.changedInstance(item) | composer.changed(audioUrl) | composer.changedInstance(transcriber);
                Object playValue = composer.rememberedValue();
                Object playAction;
                MutableState busy;
                if (!invalid && playValue != empty) {
                    playAction = playValue;
                    busy = busyState;
                } else {
                    playAction = new SentenceItemAction(coroutineScope, busy = busyState, appCore, item, transcriber, autoPlayState, audioUrl, requestState);
                    composer.updateRememberedValue(playAction);
                }
                Action onPlay = (Action) playAction;
                composer.endReplaceGroup();
                // The button content is bound to the busy state through RowBinding, so its look
                // can follow busy without rebuilding the action.
                IconButtons.RecomposeHost(onPlay, SizeModifiers.size(base, f3), false, ComposeUtils.rememberLambda(-1033338503, new RowBinding(busy, 1), composer), composer, 3120, 4);
                composer.endReplaceGroup();
            }
            composer.endNode();
            // The spacer and divider sit below the action row; the following endNode closes the
            // outer column.
            FlowBuilders.spacer(composer, SizeModifiers.height(base, f2));
            Widgets.divider(null, 0L, null, composer, 0, 7);
            composer.endNode();
        }
        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new SentenceItemUpdate(appCore, item, showFunctions, changed));
        }
    }

    /**
     * Resets the given boolean state to false; anything reading that state recomposes.
     */
    public static final void clearFlag(MutableState value) {
        value.setValue(Boolean.FALSE);
    }

    /**
     * Full-size list screen for a SearchHistoryViewModel. It renders RenderItemWithState over a
     * remembered LazyListState, keeps a saveable expansion state, launches CatalogBlock and
     * TimeoutBlock effects, and hands a per-key seen set to the TopupComposable content.
     */
    public static final void SentenceGroup(PracticeViewModel appCore, SearchHistoryViewModel group, Composer composer, int changed) {
        composer.startRestartGroup(-1601637707);
        // The group slot is fixed at 0x10 (unchanged) because group is a default argument resolved
        // below, so only appCore and bit 0 decide whether to skip.
        int dirty = (composer.changedInstance(appCore) ? 4 : 2) | changed | 0x10;
        SearchHistoryViewModel current;
        if ((dirty & 0x13) == 18 && composer.getSkipping()) {
            composer.skipToGroupEnd();
            current = group;
        } else {
            composer.startDefaults();
            int dirty1;
            // Bit 0 set with valid defaults marks a restart, which keeps the previously resolved
            // group. Any other call replaces group with appCore.questionLoader, whatever was
            // passed in; the group slot bits are cleared either way.
            if ((changed & 1) != 0 && !composer.getDefaultsInvalid()) {
                composer.skipToGroupEnd();
                dirty1 = dirty & ~0x70;
                current = group;
            } else {
                current = appCore.questionLoader;
                dirty1 = dirty & ~0x70;
            }
            composer.endDefaults();
            Boolean inspecting = (Boolean) composer.consume(ContextLocal.current);
            boolean inspectingValue = inspecting;
            HistoryCacheEntry header = current.getHeader();
            // The list state starts scrolled to index 0 and is shared by the renderer, both
            // effects and the content.
            LazyListState listState = ListStates.remember(0, composer, 3);
            AppUtils.RenderItemWithState(appCore, RenderMode.standard, listState, composer, dirty1 & 0xe | 0x30);
            Object[] inputs = new Object[0];
            composer.startReplaceGroup(5004770);
            boolean groupChanged = composer.changedInstance(current);
            Object initValue = composer.rememberedValue();
            Object empty = ComposerCompanion.EMPTY;
            if (groupChanged || initValue == empty) {
                // SearchCallback over the current group supplies the initial expansion value for
                // the saveable state; it is rebuilt when the group instance changes.
                initValue = new SearchCallback(current, 0);
                composer.updateRememberedValue(initValue);
            }
            Action init = (Action) initValue;
            composer.endReplaceGroup();
            MutableState expanded = (MutableState) ColorMatrix2.rememberSaveable(inputs, init, composer, 0);
            String groupKey = current.getKey();
            composer.startReplaceGroup(-1746271574);
            // The CatalogBlock is rebuilt when expanded, the group or listState changes; the
            // effect that runs it is keyed on the group's key.
            boolean invalid = composer.changed(expanded) | composer.changedInstance(current) | composer.changed(listState);
            Object blockValue = composer.rememberedValue();
            if (invalid || blockValue == empty) {
                CatalogBlock catalogBlock = new CatalogBlock(current, listState, expanded, null, 5);
                composer.updateRememberedValue(catalogBlock);
                blockValue = catalogBlock;
            }
            EffectBlock block = (EffectBlock) blockValue;
            composer.endReplaceGroup();
            JsonUtils.launchedEffect(block, composer, groupKey);
            String key = current.getKey();
            composer.startReplaceGroup(5004770);
            boolean keyChanged = composer.changed(key);
            Object seenValue = composer.rememberedValue();
            if (keyChanged || seenValue == empty) {
                // The seen set is reset to empty whenever the group key changes. LinkedHashSet
                // keeps insertion order and ignores duplicates.
                seenValue = new LinkedHashSet<>();
                composer.updateRememberedValue(seenValue);
            }
            Set seen = (Set) seenValue;
            composer.endReplaceGroup();
            String effectKey = current.getKey();
            composer.startReplaceGroup(-1746271574);
            // TimeoutBlock captures the inspecting flag, listState and group, and is rebuilt when
            // any of them changes.
            boolean invalid1 = composer.changed(inspectingValue) | composer.changed(listState) | composer.changedInstance(current);
            Object timeoutValue = composer.rememberedValue();
            if (invalid1 || timeoutValue == empty) {
                TimeoutBlock timeoutBlock = new TimeoutBlock(inspectingValue, listState, current, null, 2);
                composer.updateRememberedValue(timeoutBlock);
                timeoutValue = timeoutBlock;
            }
            EffectBlock block1 = (EffectBlock) timeoutValue;
            composer.endReplaceGroup();
            // This effect is keyed on listState, the inspecting flag and the group key together.
            JsonUtils.launchedEffectWithKeys(listState, inspecting, effectKey, block1, composer);
            // The container fills the available size and hosts the list content, which receives
            // listState, the group, its header, appCore and the seen set.
            CenteredContainer.container(SizeModifiers.fillMaxSize(Color3.INSTANCE, 1.0F), null, ComposeUtils.rememberLambda(1614314015, new TopupComposable(listState, current, header, appCore, seen, 1), composer), composer, 3078, 6);
        }
        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            // Passes the resolved group rather than the argument, so a restart keeps using the
            // same loader.
            scope.updateScope(new ProgressCardUpdate2(changed, 11, appCore, current));
        }
    }

    /**
     * Card for one scene JSON object: the scene text, the english text shown through
     * AudioRepository, and a play button bound to playAudioAction, followed by a divider.
     */
    public static final void SceneCard(JSONObject item, Action playAudioAction, Composer composer, int changed) {
        composer.startRestartGroup(1487693669);
        // Skips only when item and playAudioAction are both reported unchanged (2 | 16 = 18) and
        // bit 0 is clear.
        int dirty = changed | (composer.changedInstance(item) ? 4 : 2) | (composer.changedInstance(playAudioAction) ? 32 : 16);
        if ((dirty & 0x13) == 18 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            float f = 20;
            Color3 base = Color3.INSTANCE;
            Modifier columnModifier = ModifierUtils.paddingEach(ModifierUtils.symmetricPadding(f, 0.0F, 2, base), 0.0F, f, 0.0F, 0.0F, 13);
            MeasurePolicy columnPolicy = ColumnPolicies.columnMeasurePolicy(Arrangements.columnTop, Alignments.start, composer, 0);
            int keyHash = Long.hashCode(composer.getCompositeKeyHashCode());
            CompositionLocalMap localMap = composer.getCurrentCompositionLocalMap();
            Modifier materialized = ModifierUtils.materialize(composer, columnModifier);
            Function0 factory = NodeSetters.factory;
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(factory);
            } else {
                composer.useNode();
            }
            NodeSetter setMeasurePolicy = NodeSetters.setMeasurePolicy;
            ComposerHelper.updateNode(setMeasurePolicy, composer, columnPolicy);
            NodeSetter setLocalMap = NodeSetters.setLocalMap;
            ComposerHelper.updateNode(setLocalMap, composer, localMap);
            Integer keyHashValue = keyHash;
            NodeSetter setKeyHash = NodeSetters.setKeyHash;
            ComposerHelper.updateNode(setKeyHash, composer, keyHashValue);
            NodeCallback onAttach = NodeSetters.onAttach;
            ComposerHelper.applyUpdate(composer, onAttach);
            NodeSetter setModifier = NodeSetters.setModifier;
            ComposerHelper.updateNode(setModifier, composer, materialized);
            // A missing scene or english field reads as an empty string, so the card still lays
            // out at full height.
            String scene = JsonUtils.optString("scene", "", item);
            TextStyleSpec sceneStyle = GradientStops.style(15, null, null, composer, 3078, 6);
            TextRenderer.text(scene, null, Colors.textStrong, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, sceneStyle, composer, 0, 0, 131066);
            float f2 = 12;
            FlowBuilders.spacer(composer, SizeModifiers.height(base, f2));
            AudioRepository.show(JsonUtils.optString("english", "", item), null, false, 0, 0L, 0L, null, false, null, composer, 0, 1022);
            Modifier fullWidth = SizeModifiers.fillMaxWidth(base, 1.0F);
            // A full-width row with spread arrangement and top alignment; the play button is its
            // only child.
            MeasurePolicy rowPolicy = RowPolicies.rowMeasurePolicy(Arrangements.rowSpread, Alignments.top, composer, 6);
            int keyHash1 = Long.hashCode(composer.getCompositeKeyHashCode());
            CompositionLocalMap localMap1 = composer.getCurrentCompositionLocalMap();
            Modifier materialized1 = ModifierUtils.materialize(composer, fullWidth);
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(factory);
            } else {
                composer.useNode();
            }
            ComposerHelper.updateNode(setMeasurePolicy, composer, rowPolicy);
            ComposerHelper.updateNode(setLocalMap, composer, localMap1);
            StringUtils2.updateCompositeKeyHash(keyHash1, composer, setKeyHash, composer, onAttach);
            ComposerHelper.updateNode(setModifier, composer, materialized1);
            // Shifting dirty right by 3 and masking with 0xe forwards playAudioAction's change
            // bits to the button, so it can skip when the action is unchanged.
            IconButtons.RecomposeHost(playAudioAction, SizeModifiers.size(base, 44), false, TransitionSpecs2.sizeSpec, composer, dirty >> 3 & 0xe | 0xc30, 4);
            composer.endNode();
            FlowBuilders.spacer(composer, SizeModifiers.height(base, f2));
            Widgets.divider(null, 0L, null, composer, 0, 7);
            composer.endNode();
        }
        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            // SceneCardUpdate reruns this call with the same item and action.
            scope.updateScope(new SceneCardUpdate(item, playAudioAction, changed, 0));
        }
    }
}
