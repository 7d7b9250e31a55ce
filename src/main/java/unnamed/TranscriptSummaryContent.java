/*
 * Composes the summary block for one transcript inside a column: a bold title from the JSON, then,
 * unless the status is "failed", a row with the sentence/chapter label chip, an optional play chip
 * and a round "more" button. The button's click lambda works on the shared expanded state, and
 * while expanded holds true a popup with TranscriptMenuContent is shown, receiving the chapter
 * flag, the view model, the playing and loading flags and the expanded and showFullText states.
 * Click lambdas are kept with rememberedValue, so recompositions reuse them until their inputs
 * change.
 */
package unnamed;

import java.util.Iterator;
import java.util.List;

import org.json.JSONObject;

public final class TranscriptSummaryContent implements Function3 {
    /**
     * Passed to withPadding when building the column's modifier.
     */
    public final float speed;
    public final JSONObject transcriptJson;
    public final boolean showChapters;
    public final boolean showTranscript;
    /**
     * Read only to learn whether any item has a non-null translation.
     */
    public final List sentences;
    public final Function1 onChapterClick;
    public final MutableValue onTranscriptClick;
    /**
     * Play is offered only when this is above zero and the JSON marks a playable transcript.
     */
    public final int sentenceTotal;
    /**
     * Captured by the play chip's click lambda and handed on to the popup menu.
     */
    public final PracticeViewModel onPlayAll;
    /**
     * Holds whether the popup is open; the "more" and dismiss lambdas are both built around this
     * object.
     */
    public final MutableValue expanded;
    public final boolean isPlaying;
    public final boolean isLoading;
    public final MutableValue showFullText;

    public TranscriptSummaryContent(float speed, JSONObject transcriptJson, boolean showChapters,
            boolean showTranscript, List sentences, Function1 onChapterClick, MutableValue onTranscriptClick,
            int sentenceTotal, PracticeViewModel onPlayAll, MutableValue expanded, boolean isPlaying,
            boolean isLoading, MutableValue showFullText) {
        this.speed = speed;
        this.transcriptJson = transcriptJson;
        this.showChapters = showChapters;
        this.showTranscript = showTranscript;
        this.sentences = sentences;
        this.onChapterClick = onChapterClick;
        this.onTranscriptClick = onTranscriptClick;
        this.sentenceTotal = sentenceTotal;
        this.onPlayAll = onPlayAll;
        this.expanded = expanded;
        this.isPlaying = isPlaying;
        this.isLoading = isLoading;
        this.showFullText = showFullText;
    }

    @Override
    public final Object invoke(Object scopeArg, Object composerArg, Object changedArg) {
        ContentScope scope = (ContentScope) scopeArg;
        Composer composer = (Composer) composerArg;
        // Skips when bit 4 is set and bit 0 clear in the changed flags and the composer allows it:
        // 16 & 0x11 is 16 and skips, 17 & 0x11 is 17 and recomposes.
        if ((((Number) changedArg).intValue() & 0x11) == 16 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            float speed = this.speed;
            ModifierCompanion modifier = ModifierCompanion.INSTANCE;
            Modifier columnModifier = ModifierHelpers.padding(20, 0.0F, 2, ComposeHelpers.withPadding(modifier, speed));
            ColumnMeasurePolicy columnPolicy = ColumnLayout.columnMeasurePolicy(Arrangements.TOP, Alignments.START,
                    composer, 0);
            // Key hash and locals are read before the node starts, so they describe this call's
            // position.
            int columnKeyHash = Long.hashCode(composer.compoundKeyHash);
            CompositionLocalMap columnLocals = composer.getCurrentCompositionLocalMap();
            Modifier columnMaterialized = ModifierHelpers.materialize(composer, columnModifier);
            ComposeUiNode.Companion.getClass();
            NodeFactory constructor = NodeUpdaters.CONSTRUCTOR;
            // Starts the column node, created when inserting and reused otherwise; it stays open
            // for the whole block and is closed by the final end(true).
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            NodeSetter setMeasurePolicy = NodeUpdaters.SET_MEASURE_POLICY;
            // The setters apply policy, locals, key hash and modifier to the current node; each
            // later node repeats this sequence.
            UiHelpers.setNode(setMeasurePolicy, composer, columnPolicy);
            NodeSetter setLocalMap = NodeUpdaters.SET_LOCAL_MAP;
            UiHelpers.setNode(setLocalMap, composer, columnLocals);
            Integer columnKeyHashValue = columnKeyHash;
            NodeSetter setKeyHash = NodeUpdaters.SET_KEY_HASH;
            UiHelpers.setNode(setKeyHash, composer, columnKeyHashValue);
            KeyHashApplier applyKeyHash = NodeUpdaters.APPLY_KEY_HASH;
            UiHelpers.applyKeyHash(composer, applyKeyHash);
            NodeSetter setModifier = NodeUpdaters.SET_MODIFIER;
            UiHelpers.setNode(setModifier, composer, columnMaterialized);
            JSONObject json = this.transcriptJson;
            String title = UiHelpers.titleOf(json);
            TypefaceSpec defaultFamily = TextStyles.DEFAULT_FAMILY;
            // Title style: size 20, bold.
            TextStyleSpec titleStyle = TextStyles.create(20, FontWeights.BOLD, null, composer, 3126, 4);
            TextComposables.text(title, null, AppColors.TITLE, 0L, null, null, 0L, null, 0L, 2, false, 2, 0, null,
                    titleStyle, composer, 0, 24960, 110586);
            // Group around the optional action area, closed by the end(false) just before the
            // column's end.
            composer.startReplaceGroup(772572113);
            String chapterSuffix = "";
            // A missing status reads as "", so only an explicit "failed" hides the spacer, the
            // row, the button and the popup.
            if (!ComposeHelpers.areEqual(UiUtils.optString("status", "", json), "failed")) {
                CommonHelpers.spacer(composer, SizeModifiers.height(modifier, 24));
                // Row with the sentence/chapter label, the play chip and the "more" button
                RowMeasurePolicy rowPolicy = RowLayout.rowMeasurePolicy(Arrangements.spacedBy(8),
                        Alignments.CENTER_VERTICALLY, composer, 54);
                // The row node goes through the same open-and-configure steps as the column.
                int rowKeyHash = Long.hashCode(composer.compoundKeyHash);
                CompositionLocalMap rowLocals = composer.getCurrentCompositionLocalMap();
                Modifier rowMaterialized = ModifierHelpers.materialize(composer, modifier);
                composer.startReusableNode();
                if (composer.inserting) {
                    composer.createNode(constructor);
                } else {
                    composer.useNode();
                }
                UiHelpers.setNode(setMeasurePolicy, composer, rowPolicy);
                UiHelpers.setNode(setLocalMap, composer, rowLocals);
                // One helper call sets and applies the key hash, in place of the two steps used
                // for the column.
                CompositeKeyHelpers.updateKeyHash(rowKeyHash, composer, setKeyHash, composer, applyKeyHash);
                UiHelpers.setNode(setModifier, composer, rowMaterialized);
                boolean processing = SourceStateResolver.isProcessing(json);
                boolean showChapters = this.showChapters;
                boolean showTranscript = this.showTranscript;
                List sentences = this.sentences;
                String label;
                // Fixed chapter text when chapters are hidden and the transcript is shown or still
                // processing. Otherwise sentence_count (0 when absent) is followed by the sentence
                // unit, plus the chapter suffix if any item has a translation: 12 with one
                // translated item gives count, unit and suffix, while 12 with none gives just
                // count and unit.
                if (!showChapters && (showTranscript || processing)) {
                    label = "\u7ae0\u8282";
                } else {
                    int sentenceCount = json.optInt("sentence_count");
                    // The loop stops at the first item with a non-null translation; running out of
                    // items breaks the block and leaves the suffix empty.
                    findChapter: {
                        if (sentences != null && !sentences.isEmpty()) {
                            Iterator iterator = sentences.iterator();
                            do {
                                if (!iterator.hasNext()) {
                                    break findChapter;
                                }
                            } while (((SentenceItem) iterator.next()).translation == null);
                            chapterSuffix = " \u00b7 \u7ae0\u8282";
                        }
                    }
                    label = sentenceCount + " \u53e5" + chapterSuffix;
                }
                Modifier labelModifier = RowScopeModifiers.weight();
                boolean labelSelected;
                selection: {
                    noChapter: {
                        // Selected only when chapters are shown and some item has a translation; a
                        // null or empty list gives false.
                        if (showChapters && (sentences != null && !sentences.isEmpty())) {
                            Iterator iterator = sentences.iterator();
                            do {
                                if (!iterator.hasNext()) {
                                    break noChapter;
                                }
                            } while (((SentenceItem) iterator.next()).translation == null);
                            labelSelected = true;
                            break selection;
                        }
                    }
                    labelSelected = false;
                }
                // Accent when chapters are shown and muted otherwise, regardless of selection.
                long labelColor = showChapters ? AppColors.ACCENT : AppColors.MUTED;
                composer.startReplaceGroup(-1633490746);
                Function1 onChapterClick = this.onChapterClick;
                boolean chapterClickChanged = composer.changed(onChapterClick);
                MutableValue onTranscriptClick = this.onTranscriptClick;
                // The remembered click lambda is rebuilt only when either callback changed or the
                // slot is still empty; otherwise the earlier instance is reused.
                boolean labelInvalid = chapterClickChanged | composer.changed(onTranscriptClick);
                Object labelRemembered = composer.rememberedValue();
                RememberMarker empty = Composers.EMPTY;
                if (labelInvalid || labelRemembered == empty) {
                    labelRemembered = new BinaryLambda(23, onChapterClick, onTranscriptClick);
                    composer.updateRememberedValue(labelRemembered);
                }
                Function0 onLabelClick = (Function0) labelRemembered;
                // Closes the remember group before the chip is emitted.
                composer.end(false);
                UiHelpers.actionChip(label, labelModifier, labelSelected, labelColor, onLabelClick, composer, 0);
                boolean playable;
                if (json.optBoolean("has_playable_transcript") && this.sentenceTotal > 0) {
                    playable = true;
                } else {
                    playable = false;
                }
                composer.startReplaceGroup(571430669);
                PracticeViewModel viewModel = this.onPlayAll;
                // && binds tighter than ||, so the chip appears when playable, when the transcript
                // is shown without chapters, or while processing; it is selected and accented only
                // when playable.
                if (playable || showTranscript && !showChapters || processing) {
                    Modifier playModifier = RowScopeModifiers.weight();
                    long playColor = playable ? AppColors.ACCENT : AppColors.MUTED;
                    composer.startReplaceGroup(-1633490746);
                    // Instance comparison of the view model and the JSON decides whether the play
                    // lambda is rebuilt.
                    boolean playInvalid = composer.changedInstance(viewModel) | composer.changedInstance(json);
                    Object playRemembered = composer.rememberedValue();
                    if (playInvalid || playRemembered == empty) {
                        playRemembered = new PairLambda(viewModel, json, 5);
                        composer.updateRememberedValue(playRemembered);
                    }
                    Function0 onPlayClick = (Function0) playRemembered;
                    composer.end(false);
                    UiHelpers.actionChip("\u542c\u5168\u6587", playModifier, playable, playColor, onPlayClick, composer, 6);
                }
                // Closes the play-chip group whether or not the chip was emitted, so the group
                // structure stays the same across recompositions.
                composer.end(false);
                // Box holding the "more" button, aligned top-start.
                LayoutPolicy boxPolicy = BoxLayout.boxMeasurePolicy(Alignments.TOP_START, false);
                int boxKeyHash = Long.hashCode(composer.compoundKeyHash);
                CompositionLocalMap boxLocals = composer.getCurrentCompositionLocalMap();
                Modifier boxMaterialized = ModifierHelpers.materialize(composer, modifier);
                ComposeUiNode.Companion.getClass();
                NodeFactory boxConstructor = NodeUpdaters.CONSTRUCTOR;
                composer.startReusableNode();
                if (composer.inserting) {
                    composer.createNode(boxConstructor);
                } else {
                    composer.useNode();
                }
                NodeSetter boxSetMeasurePolicy = NodeUpdaters.SET_MEASURE_POLICY;
                UiHelpers.setNode(boxSetMeasurePolicy, composer, boxPolicy);
                NodeSetter boxSetLocalMap = NodeUpdaters.SET_LOCAL_MAP;
                UiHelpers.setNode(boxSetLocalMap, composer, boxLocals);
                Integer boxKeyHashValue = boxKeyHash;
                NodeSetter boxSetKeyHash = NodeUpdaters.SET_KEY_HASH;
                UiHelpers.setNode(boxSetKeyHash, composer, boxKeyHashValue);
                KeyHashApplier boxApplyKeyHash = NodeUpdaters.APPLY_KEY_HASH;
                UiHelpers.applyKeyHash(composer, boxApplyKeyHash);
                NodeSetter boxSetModifier = NodeUpdaters.SET_MODIFIER;
                UiHelpers.setNode(boxSetModifier, composer, boxMaterialized);
                // "More" button that opens the transcript menu
                Modifier moreBackground = BackgroundModifiers.background(
                        ModifierChain.then(SizeModifiers.size(modifier, 36), new ShapeElement(ShapeDefaults.SMALL)),
                        AppColors.SURFACE, AppShapes.CIRCLE);
                composer.startReplaceGroup(5004770);
                Object moreRemembered = composer.rememberedValue();
                MutableValue expanded = this.expanded;
                // Built only on the first composition; later passes reuse it together with the
                // expanded object captured then.
                if (moreRemembered == empty) {
                    moreRemembered = new StateLambda(expanded, 19);
                    composer.updateRememberedValue(moreRemembered);
                }
                Function0 onMoreClick = (Function0) moreRemembered;
                composer.end(false);
                // Makes the circle clickable with the remembered lambda as its click action.
                Modifier moreModifier = ClickableHelpers.clickable(moreBackground, false, null, null, onMoreClick, 15);
                LayoutPolicy centerPolicy = BoxLayout.boxMeasurePolicy(Alignments.CENTER, false);
                int centerKeyHash = Long.hashCode(composer.compoundKeyHash);
                CompositionLocalMap centerLocals = composer.getCurrentCompositionLocalMap();
                // The inner box centers the label inside the 36-size circle.
                Modifier centerMaterialized = ModifierHelpers.materialize(composer, moreModifier);
                composer.startReusableNode();
                if (composer.inserting) {
                    composer.createNode(boxConstructor);
                } else {
                    composer.useNode();
                }
                UiHelpers.setNode(boxSetMeasurePolicy, composer, centerPolicy);
                UiHelpers.setNode(boxSetLocalMap, composer, centerLocals);
                CompositeKeyHelpers.updateKeyHash(centerKeyHash, composer, boxSetKeyHash, composer, boxApplyKeyHash);
                UiHelpers.setNode(boxSetModifier, composer, centerMaterialized);
                ComposeFactories.label("\u66f4\u591a", AppColors.ACCENT, composer, 6);
                // Closes the centered node only; the outer box and the row stay open.
                composer.end(true);
                composer.startReplaceGroup(1997226354);
                // The popup exists in composition only while expanded reads true; its dismiss
                // lambda is remembered the same way as the click.
                if ((Boolean) expanded.getValue()) {
                    composer.startReplaceGroup(5004770);
                    Object dismissRemembered = composer.rememberedValue();
                    if (dismissRemembered == empty) {
                        dismissRemembered = new StateLambda(expanded, 20);
                        composer.updateRememberedValue(dismissRemembered);
                    }
                    Function0 onDismiss = (Function0) dismissRemembered;
                    composer.end(false);
                    // Dismiss goes to the remembered lambda; the popup body is a keyed composable
                    // lambda around TranscriptMenuContent.
                    UiUtils.showPopup(onDismiss, 0.0F, null,
                            RuntimeHelpers.composableLambda(-1670133849,
                                    new TranscriptMenuContent(showChapters, viewModel, isPlaying, isLoading, expanded,
                                            showFullText),
                                    composer),
                            composer, 3078, 6);
                }
                // Closes the popup group and then the box and row nodes.
                GroupHelpers.endGroups(composer, false, true, true);
            }
            // Closes the action-area group; the next call closes the column node.
            composer.end(false);
            composer.end(true);
        }
        return Unit.INSTANCE;
    }
}
