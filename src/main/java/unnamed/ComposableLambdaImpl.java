/*
 * Runs one of six Compose UI bodies behind a single three-argument function, chosen by kind:
 * playback controls (4), a playback panel (any kind not listed), a box with a title and a fading
 * overlay (0), a title that shrinks when it does not fit (1), a card and media preview for a JSON
 * practice item (2), and a button label (3). Each instance carries two payload objects and a flag,
 * which invoke casts to the types its kind expects. The first argument is the scope or item, the
 * second the Composer and the third the changed-flags number. Every body returns Unit.
 */
package unnamed;

import java.util.List;
import java.util.Set;

import org.json.JSONObject;

public final class ComposableLambdaImpl implements Function3 {

    // Selects which of the lambda bodies below runs.
    public final int kind;
    public final Object first;
    public final Object second;
    public final boolean flag;

    /**
     * first, second and flag must match the types the chosen kind casts them to; a mismatch only
     * shows up as a ClassCastException when invoke runs.
     */
    public ComposableLambdaImpl(Object first, Object second, boolean flag, int kind) {
        this.kind = kind;
        this.first = first;
        this.second = second;
        this.flag = flag;
    }

    /**
     * Sets the same fields as the other general constructor, taking the flag before second.
     */
    public ComposableLambdaImpl(Object first, boolean flag, Object second, int kind) {
        this.kind = kind;
        this.first = first;
        this.flag = flag;
        this.second = second;
    }

    /**
     * Fixes kind 3, where flag decides whether generation.labelFor(option) replaces the built-in
     * label.
     */
    public ComposableLambdaImpl(boolean flag, GenerationState generation, GenerationOption option) {
        this.kind = 3;
        this.flag = flag;
        this.first = generation;
        this.second = option;
    }

    /**
     * The switch places default before the numbered cases, which does not change matching: kinds 0
     * to 4 take their own case and every other value takes the playback panel.
     */
    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        try {
            switch (this.kind) {
                case 4: {
                    BoxScope boxScope = (BoxScope) obj;
                    Composer composer = (Composer) obj2;
                    ((Number) obj3).intValue();
                    PlaybackState2 playbackState = (PlaybackState2) this.first;
                    // The replace group wraps the remembered action so its slot keeps the same
                    // place on each recomposition.
                    composer.startReplaceGroup(5004770);
                    ScreenState screenState = (ScreenState) this.second;
                    Object remembered = composer.rememberedValue();
                    // Empty.MARKER means this slot holds no value yet, so the action is built once
                    // and reused on later passes.
                    if (remembered == Empty.MARKER) {
                        remembered = new StateAction(screenState, 28);
                        composer.updateRememberedValue(remembered);
                    }
                    Action action = (Action) remembered;
                    composer.end(false);
                    EnglishPracticeComponents.playbackControls(playbackState, this.flag, action, composer, 384);
                    return Unit.INSTANCE;
                }
                default: {
                    BoxScope boxScope = (BoxScope) obj;
                    Composer composer = (Composer) obj2;
                    ((Number) obj3).intValue();
                    PlaybackViewModel playbackViewModel = (PlaybackViewModel) this.first;
                    // The first argument is the inverse of isPlaying, so it is true while playback
                    // is stopped; second is wrapped as the panel's content lambda.
                    EnglishPracticeComponents.playbackPanel(
                            !((Boolean) playbackViewModel.isPlaying.getValue()).booleanValue(),
                            this.flag,
                            ComposeUtils.composableLambda(1340156570, new ContentWrapper((ComposableLambda) this.second, 1), composer),
                            composer,
                            384);
                    return Unit.INSTANCE;
                }
                case 0: {
                    ContentScope scope = (ContentScope) obj;
                    Composer composer = (Composer) obj2;
                    // Skips the whole body when the flags have the 16 bit set and the 1 bit clear
                    // and the composer allows skipping; for example, 16 skips, while 17 or 0 runs
                    // it.
                    if ((((Number) obj3).intValue() & 17) == 16 && composer.getSkipping()) {
                        composer.skipToGroupEnd();
                    } else {
                        Alignment alignment = Alignments.CONTENT_ALIGNMENT;
                        String text = (String) this.first;
                        State colorState = (State) this.second;
                        MeasurePolicy measurePolicy = BoxHelper.measurePolicy(alignment, false);
                        int keyHash = Long.hashCode(composer.compoundKeyHash);
                        LocalMap locals = composer.currentCompositionLocalMap();
                        Modifier2 modifier = ModifierMaterializer.materialize(composer, EmptyModifier.INSTANCE);
                        ComposeSetter constructor = ComposeNodeKeys.CONSTRUCTOR;
                        // A new layout node is created only while inserting; otherwise the node
                        // already in the tree is reused. The setters below then apply the measure
                        // policy, locals, key hash and modifier to that node.
                        composer.startReusableNode();
                        if (composer.inserting) {
                            composer.createNode(constructor);
                        } else {
                            composer.useNode();
                        }
                        ComposeHelper.set(ComposeNodeKeys.SET_MEASURE_POLICY, composer, measurePolicy);
                        ComposeHelper.set(ComposeNodeKeys.SET_LOCALS, composer, locals);
                        ComposeHelper.set(ComposeNodeKeys.SET_KEY_HASH, composer, Integer.valueOf(keyHash));
                        ComposeHelper.setKeyHash(composer, ComposeNodeKeys.KEY_HASH_APPLIER);
                        ComposeHelper.set(ComposeNodeKeys.SET_MODIFIER, composer, modifier);
                        BoxScopeImpl boxScope = BoxScopeImpl.INSTANCE;
                        FontFamily primaryFont = Fonts.PRIMARY;
                        TextStyle style = Fonts.rememberTextStyle(15, FontWeight.TITLE_WEIGHT, null, composer, 3126, 4);
                        // The text colour comes from the current value of colorState.
                        TextComposables.Text(text, null, ((Color) colorState.getValue()).value, 0L, null, null, 0L, null, 0L, 0,
                                false, 0, 0, null, style, composer, 0, 0, 131066);
                        Modifier2 aligned = boxScope.align(EmptyModifier.INSTANCE, Alignments.OVERLAY_ALIGNMENT);
                        // Moves the overlay left from its aligned position by MARGIN plus INSET.
                        Modifier2 shifted = ComposeUtils.offset(-(Dimens.MARGIN + Dimens.INSET), 0.0F, 2, aligned);
                        AnimationSpec spec = Animations.SPEC;
                        EnterTransition enter = Transitions.fadeIn(spec, 2);
                        ExitTransition exit = Transitions.fadeOut(spec, 2);
                        ComposableLambda content = ComposeUtils.composableLambda(-266187460, new ValueContent(0, colorState), composer);
                        // The overlay fades in and out as flag turns true or false, and it shares
                        // colorState with the title.
                        AnimatedVisibility.show(this.flag, shifted, enter, exit, null, content, composer, 200064, 16);
                        // Closes the node opened by startReusableNode.
                        composer.end(true);
                    }
                    return Unit.INSTANCE;
                }
                case 1: {
                    ConstraintsScope scope = (ConstraintsScope) obj;
                    Composer composer = (Composer) obj2;
                    int intValue = ((Number) obj3).intValue();
                    int flags;
                    // When neither bit of mask 6 is set, the composer is asked whether scope
                    // changed, and 4 is added if it did or 2 if not; for example, 0 becomes 4 or
                    // 2, while 2 stays 2.
                    if ((intValue & 6) == 0) {
                        flags = intValue | (composer.changed(scope) ? 4 : 2);
                    } else {
                        flags = intValue;
                    }
                    // The body runs unless (flags & 19) equals 18 and skipping is allowed; for
                    // example, 18 can skip, while 20 gives 16 and always runs.
                    if ((flags & 19) != 18 || !composer.getSkipping()) {
                        String text = (String) this.first;
                        // Empty text emits nothing.
                        if (text.length() != 0) {
                            FontFamily fontFamily = Fonts.SECONDARY;
                            FontWeight weight = FontWeight.TITLE_WEIGHT;
                            long fontSize = Units.sp(17);
                            long lineHeight = Units.sp(28);
                            PlatformStyle platformStyle = new PlatformStyle();
                            LineHeightStyle lineHeightStyle = new LineHeightStyle(LineAlignment.DEFAULT, 0, 0);
                            TextStyle style = new TextStyle(0L, fontSize, weight, fontFamily, 0L, null, 0, lineHeight, platformStyle,
                                    lineHeightStyle, 15073241);
                            // Builds the measuring constraints from the scope's maximum width.
                            long measureConstraints = ConstraintsBuilder.create(0, Constraints.maxWidth(scope.constraints), 0, 0, 13);
                            PurchaseRecords measurer = (PurchaseRecords) this.second;
                            // The measured size packs height into its low 32 bits, which the mask
                            // extracts; a size of (200L << 32) | 56 gives 56.
                            int height = (int) (PurchaseRecords.measure(measurer, text, style, 0, 0, measureConstraints, null, 988).size
                                    & 4294967295L);
                            boolean fits;
                            // If the measured height exceeds the scope's maximum height, the text
                            // uses a copy of the style at 15 sp with a 22 sp line height.
                            if (Constraints.maxHeight(scope.constraints) >= height) {
                                fits = true;
                            } else {
                                fits = false;
                            }
                            Modifier2 modifier = SizeModifiers.fillMaxWidth(EmptyModifier.INSTANCE, 1.0f);
                            int textAlign;
                            // The alignment value depends only on flag.
                            if (this.flag) {
                                textAlign = 5;
                            } else {
                                textAlign = 3;
                            }
                            TextComposables.Text(text, modifier, AppColors.TITLE, 0L, null, null, 0L, new TextAlign(textAlign), 0L, 0,
                                    false, 0, 0, null,
                                    fits ? style : TextStyle.copy(style, 0L, Units.sp(15), null, null, 0L, null,
                                            Units.sp(22), null, null, 16646141), composer, 48, 0, 130040);
                        }
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return Unit.INSTANCE;
                }
                case 2: {
                    JSONObject item = (JSONObject) obj;
                    Composer composer = (Composer) obj2;
                    int changedFlags = ((Number) obj3).intValue();
                    // getJSONObject throws JSONException when item has no sentence object, and
                    // that exception leaves invoke through rethrow$.
                    JSONObject sentence = item.getJSONObject("sentence");
                    PracticeViewModel viewModel = (PracticeViewModel) this.first;
                    SentenceMedia media = viewModel.mediaFor(sentence);
                    String thumbnail = media.thumbnail;
                    composer.startReplaceGroup(-1633490746);
                    // The non-short-circuit | runs both changed checks on every pass, so each
                    // value is compared whether or not the first one changed.
                    boolean sentenceChanged = composer.changed(sentence) | composer.changed(thumbnail);
                    Object rememberedSentence = composer.rememberedValue();
                    if (sentenceChanged || rememberedSentence == Empty.MARKER) {
                        // When the sentence's own thumbnail URL differs from the media thumbnail,
                        // the sentence is copied through its JSON text and thumbnail_url is set on
                        // the copy, so the item's nested object is not modified.
                        if (!CoreUtils.areEqual(PracticeScreens.thumbnailUrl(sentence), thumbnail)) {
                            sentence = new JSONObject(sentence.toString()).put("thumbnail_url", thumbnail);
                        }
                        composer.updateRememberedValue(sentence);
                        rememberedSentence = sentence;
                    }
                    JSONObject displayed = (JSONObject) rememberedSentence;
                    composer.end(false);
                    List palettes = ContentPalettes.DEFAULTS;
                    String taskType = PracticeUtils.optString("task_type", "", item);
                    int id = item.getInt("id");
                    int position = item.optInt("position");
                    Integer order = (Integer) this.second;
                    // An explicit order in second wins over the item id; with second null and id
                    // 42, the key is 42.
                    int colorKey = order != null ? order.intValue() : item.getInt("id");
                    boolean hasImage = ContentPalettes.hasImage(thumbnail);
                    JSONObject config = viewModel.currentConfig();
                    String coverPreset;
                    if (config != null) {
                        coverPreset = PracticeUtils.optString("cover_preset", "", config);
                    } else {
                        coverPreset = null;
                    }
                    // A missing config gives an empty cover preset, and a displayed sentence
                    // without sentence_index passes -1.
                    ContentPalette palette = ContentPalettes.paletteFor(taskType, id, position, colorKey, hasImage,
                            coverPreset == null ? "" : coverPreset, displayed.optInt("sentence_index", -1));
                    Boolean flagValue = Boolean.valueOf(this.flag);
                    Integer itemId = Integer.valueOf(item.getInt("id"));
                    composer.startReplaceGroup(-1224400529);
                    boolean clickChanged = composer.changedBoolean(this.flag) | composer.changedInstance(viewModel)
                            | composer.changedInstance(item) | composer.changedInstance(displayed);
                    PracticeViewModel owner = (PracticeViewModel) this.first;
                    Object rememberedClick = composer.rememberedValue();
                    // The click handler is rebuilt when flag, the view model, the item or the
                    // displayed sentence changes; otherwise it is reused.
                    if (clickChanged || rememberedClick == Empty.MARKER) {
                        rememberedClick = new ItemClickListener(this.flag, owner, item, displayed, null, 0);
                        composer.updateRememberedValue(rememberedClick);
                    }
                    Function2 onClick = (Function2) rememberedClick;
                    composer.end(false);
                    // Hands flag, the item id and the remembered handler to launchedEffect.
                    PracticeUtils.launchedEffect(flagValue, itemId, onClick, composer);
                    ColumnPolicy columnPolicy = ColumnHelper.measurePolicy(Arrangements.DEFAULT_VERTICAL, Alignments.COLUMN_ALIGNMENT,
                            composer, 0);
                    int keyHash = Long.hashCode(composer.compoundKeyHash);
                    LocalMap locals = composer.currentCompositionLocalMap();
                    Modifier2 modifier = ModifierMaterializer.materialize(composer, EmptyModifier.INSTANCE);
                    ComposeSetter constructor = ComposeNodeKeys.CONSTRUCTOR;
                    composer.startReusableNode();
                    if (composer.inserting) {
                        composer.createNode(constructor);
                    } else {
                        composer.useNode();
                    }
                    ComposeHelper.set(ComposeNodeKeys.SET_MEASURE_POLICY, composer, columnPolicy);
                    ComposeHelper.set(ComposeNodeKeys.SET_LOCALS, composer, locals);
                    ComposeHelper.set(ComposeNodeKeys.SET_KEY_HASH, composer, Integer.valueOf(keyHash));
                    ComposeHelper.setKeyHash(composer, ComposeNodeKeys.KEY_HASH_APPLIER);
                    ComposeHelper.set(ComposeNodeKeys.SET_MODIFIER, composer, modifier);
                    // The item counts as saved while its id is in the view model's savedIds set.
                    boolean saved = ((Set) viewModel.savedIds.getValue()).contains(item.getInt("id"));
                    String currentKey = String.valueOf(viewModel.currentKey);
                    // Editing needs both flag and the view model's canEdit.
                    boolean editable = this.flag && viewModel.canEdit();
                    composer.startReplaceGroup(-1633490746);
                    boolean firstChanged = composer.changedInstance(viewModel) | composer.changedInstance(item);
                    Object rememberedFirst = composer.rememberedValue();
                    if (firstChanged || rememberedFirst == Empty.MARKER) {
                        // The two actions differ only in the variant number passed to ItemAction
                        // and sit in separate replace groups, so each keeps its own remembered
                        // slot.
                        rememberedFirst = new ItemAction(viewModel, item, 3);
                        composer.updateRememberedValue(rememberedFirst);
                    }
                    Action firstAction = (Action) rememberedFirst;
                    composer.end(false);
                    composer.startReplaceGroup(-1633490746);
                    boolean secondChanged = composer.changedInstance(viewModel) | composer.changedInstance(item);
                    Object rememberedSecond = composer.rememberedValue();
                    if (secondChanged || rememberedSecond == Empty.MARKER) {
                        rememberedSecond = new ItemAction(viewModel, item, 4);
                        composer.updateRememberedValue(rememberedSecond);
                    }
                    Action secondAction = (Action) rememberedSecond;
                    composer.end(false);
                    // changedFlags & 14 keeps only bits 2, 4 and 8 of the incoming flags; for
                    // example, 23 gives 6.
                    ContentCardsKt.sentenceCard(item, displayed, palette, saved, firstAction, editable, currentKey, secondAction, composer,
                            changedFlags & 14);
                    String source = media.source;
                    composer.startReplaceGroup(-1746271574);
                    boolean previewChanged = composer.changedInstance(displayed) | composer.changedInstance(viewModel)
                            | composer.changedInstance(item);
                    Object rememberedPreview = composer.rememberedValue();
                    // Rebuilt when the displayed sentence, the view model or the item changes.
                    if (previewChanged || rememberedPreview == Empty.MARKER) {
                        rememberedPreview = new ThumbnailAction(displayed, viewModel, item, 0);
                        composer.updateRememberedValue(rememberedPreview);
                    }
                    Action previewAction = (Action) rememberedPreview;
                    composer.end(false);
                    PracticeScreens.mediaPreview(thumbnail, source, previewAction, composer, 0);
                    // Closes the column node opened above, after the card and the preview have
                    // been emitted into it.
                    composer.end(true);
                    return Unit.INSTANCE;
                }
                case 3: {
                    ContentScope scope = (ContentScope) obj;
                    Composer composer = (Composer) obj2;
                    if ((((Number) obj3).intValue() & 17) == 16 && composer.getSkipping()) {
                        composer.skipToGroupEnd();
                    } else {
                        // Keeps the built-in label unless flag is set, in which case the
                        // generation state supplies the label for option.
                        String label = "开始生成";
                        if (this.flag) {
                            GenerationState generation = (GenerationState) this.first;
                            GenerationOption option = (GenerationOption) this.second;
                            label = generation.labelFor(option);
                        }
                        TextComposables.Text(label, null, 0, Units.sp(16), FontWeight.BUTTON_WEIGHT,
                                null, 0, null, 0, 0, false, 0, 0, null, null, composer, 1597440, 0, 262062);
                    }
                    return Unit.INSTANCE;
                }
            }
        } catch (Throwable undeclared$) {
            // Rethrows any Throwable unchanged, checked exceptions included, without wrapping it.
            throw rethrow$(undeclared$);
        }
    }

    /**
     * The cast to T is erased at run time, so the original object is thrown; the RuntimeException
     * return type is never produced and only lets callers write throw rethrow$(…).
     */
    private static <T extends Throwable> RuntimeException rethrow$(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
