/*
 * Composable body that draws one practice card as a padded column. The column holds the card's
 * main text, an optional translation, and a row with up to two function tags beside the action
 * buttons, followed by an optional footer. The captured fields are set in the constructor and read
 * on each invocation, while the card JSON supplies the text, tags, id, note count and audio URL.
 * Every layout node is emitted by hand through startNode, createNode or useNode, the node setters,
 * and endNode. Each startNode must therefore be paired with an endNode in nesting order, and each
 * startReplaceGroup with an endReplaceGroup.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedHashMap;

import org.json.JSONObject;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.text.TextStyle;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function2;

public final class ComposeCardContent implements Function2 {
    public final boolean $compact;
    public final long $cardId;
    public final JSONObject $card;
    public final boolean $showFooter;
    public final String $footerText;
    public final PracticeViewModel $noteStore;
    public final JSONObject $extras;

    public ComposeCardContent(boolean compact, long cardId, JSONObject card, boolean showFooter, String footerText, PracticeViewModel noteStore, JSONObject extras) {
        $compact = compact;
        $cardId = cardId;
        $card = card;
        $showFooter = showFooter;
        $footerText = footerText;
        $noteStore = noteStore;
        $extras = extras;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        // Returns VoidResult.INSTANCE. Any Throwable, checked or unchecked, leaves through rethrow
        // without being wrapped.
        try {
            Composer composer = (Composer) composerArg;
            int changed = ((Number) changedArg).intValue();
            Alignment.Vertical startAlignment = SessionStore.BIAS_START;
            // When the low two bits of changed equal 2, no input changed. The body is skipped
            // through skipToGroupEnd only in that case, and only if the composer also allows
            // skipping.
            if ((changed & 3) != 2 || !composer.getSkipping()) {
                float horizontalPadding = 20;
                float topPadding = 24;
                // Compact cards get a bottom padding of 12; otherwise it matches the top padding
                // of 24.
                float bottomPadding = !this.$compact ? topPadding : 12;
                // This instance is the base for every modifier chain built below: padding, spacer
                // heights, fillMaxWidth and the action row.
                Arrangement2 modifier = Arrangement2.INSTANCE;
                Modifier paddedModifier = LayoutHelper.padding(modifier, horizontalPadding, topPadding, horizontalPadding, bottomPadding);
                ColumnPolicy columnPolicy = ComposeDefaults.columnPolicy(Arrangements.TOP, SessionStore.BIAS_TOP, composer, 0);
                // The key hash, the composition locals and the materialized modifier are read
                // before startNode. The setters apply them to the node after it has been created
                // or reused.
                int columnKeyHash = Long.hashCode(composer.getCompositeKeyHashCode());
                CompositionLocalMap columnLocals = composer.getCurrentCompositionLocalMap();
                Modifier columnModifier = LayoutHelper.materialize(composer, paddedModifier);
                UiNode.COMPANION.getClass();
                ComposerEffect columnFactory = ComposeNodeKeys.NODE_FACTORY;
                composer.startNode();
                // On first composition the composer is inserting and must create the node; on
                // recomposition the existing node is reused instead.
                if (composer.getInserting()) {
                    composer.createNode(columnFactory);
                } else {
                    composer.useNode();
                }
                ComposerHelper.set(ComposeNodeKeys.SET_MEASURE_POLICY, composer, columnPolicy);
                ComposerHelper.set(ComposeNodeKeys.SET_LOCALS, composer, columnLocals);
                Integer columnKeyHashValue = columnKeyHash;
                ComposerHelper.set(ComposeNodeKeys.SET_KEY_HASH, composer, columnKeyHashValue);
                ComposerHelper.applyKeyHash(composer, ComposeNodeKeys.APPLY_KEY_HASH);
                ComposerHelper.set(ComposeNodeKeys.SET_MODIFIER, composer, columnModifier);
                Iterable contentKeys = ListUtils.listOf(new String[]{"content_marked", "learning_content_marked", "content",
                        "learning_content", "original_content", "english"});
                int capacity;
                // The map is sized through mapCapacity for the six keys and never gets fewer than
                // 16 buckets. It is a LinkedHashMap, so iteration keeps the order of the keys.
                LinkedHashMap contentByKey = new LinkedHashMap<>((capacity = MapUtils.mapCapacity(Iterables2.collectionSizeOrDefault(contentKeys))) < 16 ? 16 : capacity);
                Iterator keyIterator = contentKeys.iterator();
                JSONObject card;
                while (true) {
                    boolean hasNext = keyIterator.hasNext();
                    // card is assigned inside the loop so it still holds $card after the loop
                    // ends, where every later read of the card uses it.
                    card = this.$card;
                    if (!hasNext) {
                        break;
                    }
                    Object key;
                    // Each key is stored with optString's result using an empty default, so a
                    // missing field does not leave a null value for that key.
                    contentByKey.put(key = keyIterator.next(), JsonUtils.optString((String) key, "", card));
                }
                // the first non-blank field in this order is shown
                Iterator priorityIterator = ListUtils.listOf(new String[]{"content_marked", "learning_content_marked", "content",
                        "learning_content", "original_content", "english"}).iterator();
                String content;
                do {
                    if (!priorityIterator.hasNext()) {
                        content = null;
                        break;
                    }
                    content = (String) contentByKey.get((String) priorityIterator.next());
                    // A null or blank value counts as absent, and the loop moves on to the next
                    // key. If all six keys are blank, content ends as null.
                    if (content == null || StringUtils.isBlank(content)) {
                        content = null;
                    }
                } while (content == null);
                String normalizedContent;
                if (content != null) {
                    // Escaped sequences (backslash-r backslash-n, backslash-n, backslash-r), a
                    // real CRLF and a lone CR each become one newline. The escaped CRLF is
                    // replaced first so it yields a single newline instead of two; for example, a,
                    // backslash-r, backslash-n, b becomes a, newline, b.
                    String unescaped = StringUtils2.replace(StringUtils2.replace(StringUtils2.replace(StringUtils2.replace(content, "\\r\\n", "\n"), "\\n", "\n"), "\\r", "\n"), "\r\n",
                            "\n").replace('\r', '\n');
                    ComposeHelpers.checkNotNullValue("replace(...)", unescaped);
                    // After the newlines are normalized, surrounding whitespace is trimmed.
                    normalizedContent = StringUtils.trim(unescaped).toString();
                } else {
                    normalizedContent = null;
                }
                // A card with no usable content shows an empty highlighted text instead of
                // nothing.
                SentenceComponents.HighlightedText(normalizedContent == null ? "" : normalizedContent, this.$cardId, composer, 0);
                // The translation goes through the same newline normalization and trimming. A
                // missing field becomes an empty string, which then hides the translation block.
                String unescapedTranslation = StringUtils2.replace(StringUtils2.replace(StringUtils2.replace(StringUtils2.replace(JsonUtils.optString("chinese_translation", "", card), "\\r\\n", "\n"), "\\n",
                        "\n"), "\\r", "\n"), "\r\n", "\n").replace('\r', '\n');
                ComposeHelpers.checkNotNullValue("replace(...)", unescapedTranslation);
                String translation = StringUtils.trim(unescapedTranslation).toString();
                // The replace group wraps the conditional translation so that its presence or
                // absence does not shift the slots of the calls that follow.
                composer.startReplaceGroup(226463575);
                if (!StringUtils.isBlank(translation)) {
                    FlowBuilders.spacer(composer, SizeModifiers.height(modifier, 12));
                    TextStyle translationStyle = GradientStops.textStyle(13, null, null, composer, 3078, 6);
                    TextHelper.text(translation, null, AppColors.TEXT_SECONDARY, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, translationStyle, composer, 0, 0, 131066);
                }
                composer.endReplaceGroup();
                // Function tags are trimmed, empty ones are dropped, duplicates are removed in
                // first-seen order, and at most two are kept. For example, " verb ", "verb", "",
                // "noun", "adj" yields verb and noun.
                Iterable functions = JsonUtils.stringList("functions", card);
                ArrayList trimmedFunctions = new ArrayList<>(Iterables2.collectionSizeOrDefault(functions));
                for (String function : (Iterable<String>) functions) {
                    trimmedFunctions.add(StringUtils.trim(function).toString());
                }
                ArrayList nonEmptyFunctions = new ArrayList<>();
                int size = trimmedFunctions.size();
                int i = 0;
                while (i < size) {
                    Object function = trimmedFunctions.get(i);
                    i++;
                    if (((String) function).length() > 0) {
                        nonEmptyFunctions.add(function);
                    }
                }
                // distinct runs before take, so two identical tags never fill both visible slots.
                Iterable shownFunctions = CollectionsKt.take(CollectionsKt.distinct(nonEmptyFunctions), 2);
                Modifier rowModifier = SizeModifiers.fillMaxWidth(modifier, 1.0F);
                Alignment.Vertical centerAlignment = SessionStore.BIAS_CENTER;
                RowPolicy rowPolicy = RowPolicies.rowPolicy(Arrangements.START, centerAlignment, composer, 48);
                // The outer row repeats the column's pattern: it collects the key hash, locals and
                // modifier, then starts, creates or reuses, and configures its node.
                int rowKeyHash = Long.hashCode(composer.getCompositeKeyHashCode());
                CompositionLocalMap rowLocals = composer.getCurrentCompositionLocalMap();
                Modifier rowMaterialized = LayoutHelper.materialize(composer, rowModifier);
                UiNode.COMPANION.getClass();
                ComposerEffect rowFactory = ComposeNodeKeys.NODE_FACTORY;
                composer.startNode();
                if (composer.getInserting()) {
                    composer.createNode(rowFactory);
                } else {
                    composer.useNode();
                }
                NodeSetter setMeasurePolicy = ComposeNodeKeys.SET_MEASURE_POLICY;
                ComposerHelper.set(setMeasurePolicy, composer, rowPolicy);
                NodeSetter setLocals = ComposeNodeKeys.SET_LOCALS;
                ComposerHelper.set(setLocals, composer, rowLocals);
                Integer rowKeyHashValue = rowKeyHash;
                NodeSetter setKeyHash = ComposeNodeKeys.SET_KEY_HASH;
                ComposerHelper.set(setKeyHash, composer, rowKeyHashValue);
                NodeBlockRef applyKeyHash = ComposeNodeKeys.APPLY_KEY_HASH;
                ComposerHelper.applyKeyHash(composer, applyKeyHash);
                NodeSetter setModifier = ComposeNodeKeys.SET_MODIFIER;
                ComposerHelper.set(setModifier, composer, rowMaterialized);
                if (!(1.0F > 0.0)) {
                    Checks.invalidArgument("invalid weight; must be greater than zero");
                }
                WeightModifier weight = new WeightModifier(1.0F, true);
                RowPolicy functionsPolicy = RowPolicies.rowPolicy(Arrangements.spacedBy(Spacing.ITEM_GAP), startAlignment, composer, 0);
                int functionsKeyHash = Long.hashCode(composer.getCompositeKeyHashCode());
                CompositionLocalMap functionsLocals = composer.getCurrentCompositionLocalMap();
                // The tag row is materialized with the weight modifier, so it shares the outer
                // row's width with the action row that follows.
                Modifier functionsModifier = LayoutHelper.materialize(composer, weight);
                composer.startNode();
                if (composer.getInserting()) {
                    composer.createNode(rowFactory);
                } else {
                    composer.useNode();
                }
                ComposerHelper.set(setMeasurePolicy, composer, functionsPolicy);
                ComposerHelper.set(setLocals, composer, functionsLocals);
                ComposeUtils.setKeyHash(functionsKeyHash, composer, setKeyHash, composer, applyKeyHash);
                ComposerHelper.set(setModifier, composer, functionsModifier);
                composer.startReplaceGroup(-167919813);
                for (String function : (Iterable<String>) shownFunctions) {
                    // A tag that does not already start with # is shown with a "# " prefix. So
                    // "verb" becomes "# verb", while "#verb" stays as it is.
                    if (!StringUtils2.startsWith(function, "#", false)) {
                        function = "# ".concat(function);
                    }
                    TextStyle functionStyle = GradientStops.textStyle(13, null, null, composer, 3078, 6);
                    TextHelper.text(function, null, AppColors.TEXT_SECONDARY, 0L, null, null, 0L, null, 0L, 0, false, 1, 0, null, functionStyle, composer, 0, 24576, 114682);
                }
                composer.endReplaceGroup();
                // This closes the tag row. The action row built next is its sibling inside the
                // outer row.
                composer.endNode();
                RowPolicy actionsPolicy = RowPolicies.rowPolicy(Arrangements.spacedBy(8), startAlignment, composer, 6);
                int actionsKeyHash = Long.hashCode(composer.getCompositeKeyHashCode());
                CompositionLocalMap actionsLocals = composer.getCurrentCompositionLocalMap();
                Modifier actionsModifier = LayoutHelper.materialize(composer, modifier);
                UiNode.COMPANION.getClass();
                ComposerEffect actionsFactory = ComposeNodeKeys.NODE_FACTORY;
                composer.startNode();
                if (composer.getInserting()) {
                    composer.createNode(actionsFactory);
                } else {
                    composer.useNode();
                }
                ComposerHelper.set(ComposeNodeKeys.SET_MEASURE_POLICY, composer, actionsPolicy);
                ComposerHelper.set(ComposeNodeKeys.SET_LOCALS, composer, actionsLocals);
                Integer actionsKeyHashValue = actionsKeyHash;
                ComposerHelper.set(ComposeNodeKeys.SET_KEY_HASH, composer, actionsKeyHashValue);
                ComposerHelper.applyKeyHash(composer, ComposeNodeKeys.APPLY_KEY_HASH);
                ComposerHelper.set(ComposeNodeKeys.SET_MODIFIER, composer, actionsModifier);
                composer.startReplaceGroup(-841752519);
                // card.getInt throws JSONException when id is missing or not a number, and that
                // exception leaves through the catch below. note_count defaults to 0.
                int id = card.getInt("id");
                int noteCount = card.optInt("note_count");
                PracticeViewModel noteStore = this.$noteStore;
                // The cached-content button appears only when the store reports cached content for
                // this id and note count.
                boolean hasCachedContent = noteStore.hasCachedContent(id, noteCount);
                Object empty = ComposerEmpty.marker;
                if (hasCachedContent) {
                    composer.startReplaceGroup(-1633490746);
                    // The click action is rebuilt only when noteStore or card changed, or on first
                    // composition, when the slot still holds the empty marker; otherwise the
                    // remembered instance is reused.
                    boolean invalid = composer.changed(noteStore) | composer.changed(card);
                    Object remembered = composer.rememberedValue();
                    if (invalid || remembered == empty) {
                        remembered = new NoteAction(noteStore, card, 6);
                        composer.updateRememberedValue(remembered);
                    }
                    Action onCachedClick = (Action) remembered;
                    composer.endReplaceGroup();
                    IconButtons.iconButton(onCachedClick, null, false, CardIcons.CACHED_CONTENT_ICON, composer, 3072, 6);
                }
                composer.endReplaceGroup();
                composer.startReplaceGroup(-1746271574);
                // The single | makes composer.changed run for card, noteStore and extras every
                // time. Each call records its value for the next comparison, so a short-circuiting
                // || would skip recording some of them.
                boolean cardChanged = composer.changed(card) | composer.changed(noteStore);
                JSONObject extras = this.$extras;
                boolean invalid = cardChanged | composer.changed(extras);
                Object remembered = composer.rememberedValue();
                if (invalid || remembered == empty) {
                    remembered = new CardAction(card, noteStore, extras, 1);
                    composer.updateRememberedValue(remembered);
                }
                Action onNoteClick = (Action) remembered;
                composer.endReplaceGroup();
                IconButtons.iconButton(onNoteClick, null, false, CardIcons.NOTE_ICON, composer, 3072, 6);
                composer.startReplaceGroup(-841737271);
                // The audio player is shown only when audio_url is non-blank.
                if (!StringUtils.isBlank(JsonUtils.optString("audio_url", "", card))) {
                    ComposerHelper.audioPlayer(JsonUtils.optString("audio_url", "", card), null, true, false, composer, 384, 10);
                }
                composer.endReplaceGroup();
                // The first endNode closes the action row and the second closes the outer row. The
                // column stays open for the footer.
                composer.endNode();
                composer.endNode();
                composer.startReplaceGroup(226508945);
                // The footer is a 12 spacer, a divider, a 24 spacer, and then the footer text in
                // the hint color.
                if (this.$showFooter) {
                    FlowBuilders.spacer(composer, SizeModifiers.height(modifier, 12));
                    CallUiUtils.divider(null, 0L, null, composer, 0, 7);
                    FlowBuilders.spacer(composer, SizeModifiers.height(modifier, topPadding));
                    long footerColor = AppColors.TEXT_HINT;
                    ComposeHelpers.label(this.$footerText, null, false, 15, footerColor, 0L, null, false, null, composer, 24576, 974);
                }
                composer.endReplaceGroup();
                // This closes the column opened at the top of the body.
                composer.endNode();
            } else {
                composer.skipToGroupEnd();
            }
            return VoidResult.INSTANCE;
        } catch (Throwable e) {
            throw rethrow(e);
        }
    }

    /**
     * The generic cast lets any Throwable, checked ones included, leave invoke unwrapped. The
     * RuntimeException return type only lets callers write throw rethrow(e).
     */
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
