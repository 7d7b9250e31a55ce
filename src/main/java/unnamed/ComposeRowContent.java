/*
 * Draws one content block into a Compose composition. invoke receives the Composer and a
 * changed-flags int, skips when it can, and otherwise emits a padded column node whose children
 * depend on type. "expression" yields a fixed prompt above the quoted chinese_translation field.
 * "listening" yields a prompt and, when audio_url is not blank, an audio button. Any other value
 * yields the highlighted sentence, its translation, a row of up to two function tags with an audio
 * button, and two animated slots for the hint and the select action. Every node goes through the
 * same start, create-or-reuse, set-properties, end sequence.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Iterator;

import org.json.JSONObject;

import androidx.compose.animation.EnterTransition;
import androidx.compose.animation.ExitTransition;
import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.Modifier;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

/**
 * All inputs are captured once in final fields, so every recomposition that calls invoke reads the
 * same values; showing different content needs a new instance.
 */
public final class ComposeRowContent implements Function2 {
    /**
     * Compared with "expression" and "listening" through ComposeHelpers.safeEquals; any other
     * value falls through to the full sentence layout.
     */
    public final String type;

    /**
     * Shown by the first animated slot only when showHint is true and the text is not blank.
     */
    public final String hint;

    /**
     * The only input to the visibility of the animated slot that wraps onSelect.
     */
    public final boolean showButton;

    public final boolean showHint;

    /**
     * Source of every displayed string; the keys read are chinese_translation, audio_url, content,
     * content_marked and functions, each with an empty-string default except content_marked.
     */
    public final JSONObject content;

    /**
     * Handed to the composable lambda built for the button slot; invoke itself never calls it.
     */
    public final Action onSelect;

    /**
     * Passed unchanged to SentenceComponents.HighlightedText, and only in the default branch.
     */
    public final long durationMillis;

    /**
     * Bottom padding of the outer column; the top and both sides are fixed.
     */
    public final int padding;

    public ComposeRowContent( final int padding,  final String type,  final JSONObject content, final long durationMillis, final  boolean showHint, final  String hint, final boolean showButton, final Action onSelect) {
        this.padding = padding;
        this.type = type;
        this.content = content;
        this.durationMillis = durationMillis;
        this.showHint = showHint;
        this.hint = hint;
        this.showButton = showButton;
        this.onSelect = onSelect;
    }

    @Override
    public final Object invoke(final Object p1, final Object p2) {
        final Composer composer = (Composer) p1;
        // Low two bits equal to 2 mean no argument changed, so when the composer also reports
        // skipping the whole group is skipped and the previous output stays; any other flags
        // recompose.
        if ((((Number) (p2)).intValue() & 0x3) == 0x2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        }
        else {
            final float horizontalPadding = 20;
            final float topPadding = 32;
            final float bottomPadding = this.padding;
            final Modifier.Companion modifier = Modifier.Companion;
            // Sides get 20, the top 32 and the bottom the padding field, e.g. padding 16 gives
            // (20, 32, 20, 16).
            final Modifier paddedModifier = LayoutHelper.padding(modifier, horizontalPadding, topPadding, horizontalPadding, bottomPadding);
            // Column policy with top arrangement and start alignment; the same policy instance is
            // set on the node below.
            final ColumnMeasurePolicy columnPolicy = ComposeDefaults.columnMeasurePolicy(Arrangements.TOP, Prefs.Companion.getBIAS_START(), composer, 0);
            // The long composite key is folded to an int so it fits the Integer property set on
            // the node.
            final int hash = Long.hashCode(composer.getCompositeKeyHashCode());
            final CompositionLocalMap localMap = composer.getCurrentCompositionLocalMap();
            // The padded modifier is resolved against this composer before it is assigned to the
            // node.
            final Modifier materialized = LayoutHelper.materializeModifier(composer, paddedModifier);
            final ComposerEffect constructor = ComposeNodeKeys.CONSTRUCTOR;
            // While inserting, the node is built from CONSTRUCTOR; on recomposition the existing
            // node at this position is reused, and either way the setters below then update it.
            composer.startNode();
            if (composer.getInserting()) {
                composer.createNode(constructor);
            }
            else {
                composer.useNode();
            }
            final NodeProperty setMeasurePolicy = ComposeNodeKeys.SET_MEASURE_POLICY;
            ComposerHelper.set(setMeasurePolicy, composer, columnPolicy);
            final NodeProperty setLocalMap = ComposeNodeKeys.SET_LOCAL_MAP;
            ComposerHelper.set(setLocalMap, composer, localMap);
            final Integer value = hash;
            final NodeProperty setKeyHash = ComposeNodeKeys.SET_KEY_HASH;
            ComposerHelper.set(setKeyHash, composer, value);
            final Measure keyHashUpdater = ComposeNodeKeys.APPLY_KEY_HASH;
            // APPLY_KEY_HASH runs after the hash is set; the nested nodes repeat the same pair
            // through FloatHashing.updateKeyHash.
            ComposerHelper.applyKeyHash(composer, keyHashUpdater);
            final NodeProperty setModifier = ComposeNodeKeys.SET_MODIFIER;
            ComposerHelper.set(setModifier, composer, materialized);
            final String type = this.type;
            final boolean isExpression = ComposeHelpers.safeEquals(type, "expression");
            final JSONObject content = this.content;
            if (isExpression) {
                // Each branch sits in its own replace group with a distinct key, so a change of
                // type replaces the previous branch's content instead of reusing its slots.
                composer.startReplaceGroup(601081586);
                Texts.text("试着用英语说出这句：", null, Colors.PROMPT, CallUiUtils.packIntToLong(16), IntWrapper.MEDIUM, null, 0L, null, 0L, 0, false, 0, 0, null, null, composer, 1597446, 0, 262058);
                FlowBuilders.spacer(composer, SizeModifiers.height(modifier, 16));
                // The translation is wrapped in curly quotes; a missing key leaves just the two
                // quote marks.
                final String quoted = FloatHashing.surround("“", DelayKt.optString("chinese_translation", "", content), "”");
                final Modifier fullWidth = SizeModifiers.fillMaxWidth(modifier, 1.0f);
                // Full-width bold text at size 18 with line height 30, both packed through
                // CallUiUtils.packIntToLong.
                final long fontSize = CallUiUtils.packIntToLong(18);
                final long lineHeight = CallUiUtils.packIntToLong(30);
                Texts.text(quoted, fullWidth, 0L, fontSize, IntWrapper.BOLD, null, 0L, new dl3(3), lineHeight, 0, false, 0, 0, null, null, composer, 1597488, 48, 258988);
                composer.endReplaceGroup();
            }
            else if (ComposeHelpers.safeEquals(type, "listening")) {
                composer.startReplaceGroup(601498691);
                Texts.text("试着复述你听到的内容：", null, Colors.PROMPT, CallUiUtils.packIntToLong(16), IntWrapper.MEDIUM, null, 0L, null, 0L, 0, false, 0, 0, null, null, composer, 1597446, 0, 262058);
                FlowBuilders.spacer(composer, SizeModifiers.height(modifier, 16));
                // A missing or blank audio_url omits the button, leaving only the prompt and the
                // spacer.
                if (!StringUtils.isBlank(DelayKt.optString("audio_url", "", content))) {
                    ComposerHelper.audioButton(DelayKt.optString("audio_url", "", content), "播放原句", false, false, composer, 48, 12);
                }
                composer.endReplaceGroup();
            }
            else {
                composer.startReplaceGroup(601900699);
                String optString = DelayKt.optString("content", "", content);
                // content_marked is preferred when the key exists and is not JSON null; otherwise
                // the plain content string is shown.
                SentenceComponents.HighlightedText(!content.isNull("content_marked") ? content.optString("content_marked", optString) : optString, this.durationMillis, composer, 0);
                final float spacing = 12;
                FlowBuilders.spacer(composer, SizeModifiers.height(modifier, spacing));
                final String translation = DelayKt.optString("chinese_translation", "", content);
                final long translationSize = CallUiUtils.packIntToLong(13);
                final long translationLineHeight = CallUiUtils.packIntToLong(22);
                Texts.text(translation, null, Colors.SECONDARY, translationSize, null, null, 0L, null, translationLineHeight, 0, false, 0, 0, null, null, composer, 24576, 48, 260074);
                // Outer row modifier: full width with defaultMinHeight on top; the policy below
                // centers its children vertically.
                final Modifier h = SizeModifiers.defaultMinHeight(44, 0.0f, 2, SizeModifiers.fillMaxWidth(modifier, 1.0f));
                final Alignment.Vertical centerVertically = Prefs.Companion.getBIAS_MIDDLE();
                final PolicyRef rowPolicy = Rows.rowMeasurePolicy(Arrangements.START, centerVertically, composer, 48);
                final int hash2 = Long.hashCode(composer.getCompositeKeyHashCode());
                final CompositionLocalMap m2 = composer.getCurrentCompositionLocalMap();
                final Modifier o2 = LayoutHelper.materializeModifier(composer, h);
                composer.startNode();
                if (composer.getInserting()) {
                    composer.createNode(constructor);
                }
                else {
                    composer.useNode();
                }
                ComposerHelper.set(setMeasurePolicy, composer, rowPolicy);
                ComposerHelper.set(setLocalMap, composer, m2);
                // Same key-hash sequence as the outer column, folded into one helper call.
                FloatHashing.updateKeyHash(hash2, composer, setKeyHash, composer, keyHashUpdater);
                ComposerHelper.set(setModifier, composer, o2);
                if (!(1.0f > 0.0)) {
                    Checks.fail("invalid weight; must be greater than zero");
                }
                // Modifier for the tag row: weight 1.0 with the fill flag set; it is the only
                // modifier materialized for that node.
                final WeightModifier weight = new WeightModifier(1.0f, true);
                // Tags are top-aligned and separated by the same 12 used for the spacer above.
                final PolicyRef innerRowPolicy = Rows.rowMeasurePolicy(Arrangements.spacedBy(spacing), Prefs.TOP, composer, 6);
                final int hash3 = Long.hashCode(composer.getCompositeKeyHashCode());
                final CompositionLocalMap m3 = composer.getCurrentCompositionLocalMap();
                final Modifier o3 = LayoutHelper.materializeModifier(composer, weight);
                composer.startNode();
                if (composer.getInserting()) {
                    composer.createNode(constructor);
                }
                else {
                    composer.useNode();
                }
                ComposerHelper.set(setMeasurePolicy, composer, innerRowPolicy);
                ComposerHelper.set(setLocalMap, composer, m3);
                FloatHashing.updateKeyHash(hash3, composer, setKeyHash, composer, keyHashUpdater);
                ComposerHelper.set(setModifier, composer, o3);
                composer.startReplaceGroup(-731846470);
                // Each entry is trimmed, empty ones are dropped, duplicates are removed in
                // first-seen order and at most two are shown: [" verb ", "", "noun", "verb",
                // "adj"] becomes "# verb" and "# noun".
                final Iterable functions = DelayKt.optStringList("functions", content);
                final ArrayList collectionSizeOrDefault = new ArrayList<>(Iterables2.collectionSizeOrDefault(functions));
                for (final String function : (Iterable<String>) functions) {
                    collectionSizeOrDefault.add(StringUtils.trim(function).toString());
                }
                final ArrayList list = new ArrayList<>();
                final int size = collectionSizeOrDefault.size();
                int index = 0;
                while (index < size) {
                    final Object next = collectionSizeOrDefault.get(index);
                    index++;
                    if (((String) next).length() > 0) {
                        list.add(next);
                    }
                }
                // distinct runs before take, so a duplicate can never use up one of the two slots.
                final Iterator iterator2 = CollectionsKt.take(CollectionsKt.distinct(list), 2).iterator();
                while (iterator2.hasNext()) {
                    final String label = FloatHashing.concat("# ", (String) iterator2.next());
                    final long labelSize = CallUiUtils.packIntToLong(13);
                    // Each tag renders in the secondary color at size 13.
                    Texts.text(label, null, Colors.SECONDARY, labelSize, null, null, 0L, null, 0L, 0, false, 1, 0, null, null, composer, 24576, 24576, 245738);
                }
                composer.endReplaceGroup();
                // Closes the tag row, so the audio button after it is its sibling inside the outer
                // row, which the next endNode closes.
                composer.endNode();
                composer.startReplaceGroup(1121088296);
                if (!StringUtils.isBlank(DelayKt.optString("audio_url", "", content))) {
                    // Passes null where the listening branch passes its button text.
                    ComposerHelper.audioButton(DelayKt.optString("audio_url", "", content), null, true, false, composer, 384, 10);
                }
                composer.endReplaceGroup();
                composer.endNode();
                final boolean showHint = this.showHint;
                final String hint = this.hint;
                // Visibility is showHint combined with a non-blank hint; this slot enters with
                // enterSpec, while the button slot uses defaultSpec for both transitions.
                BoxContainer.animatedVisibility(showHint && !StringUtils.isBlank(hint), null, UiHelpers2.enterTransition(AnimationSpecs2.enterSpec(), 2), UiHelpers2.exitTransition(AnimationSpecs2.defaultSpec(), 2), null, ComposableLambda.composableLambda(-867492976, new ComposeContentLambda2(2, hint), composer), composer, 1572870);
                final EnterTransition enter = UiHelpers2.enterTransition(AnimationSpecs2.defaultSpec(), 2);
                final ExitTransition exit = UiHelpers2.exitTransition(AnimationSpecs2.defaultSpec(), 2);
                final Function3 buttonContent = ComposableLambda.composableLambda(1530382457, new ComposeLambda(10, this.onSelect), composer);
                // The select action's visibility follows showButton alone.
                BoxContainer.animatedVisibility(this.showButton, null, enter, exit, null, buttonContent, composer, 1572870);
                composer.endReplaceGroup();
            }
            // Closes the outer column for all three branches, matching the single startNode before
            // the branch.
            composer.endNode();
        }
        return Unit.INSTANCE;
    }
}
