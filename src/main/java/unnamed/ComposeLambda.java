/*
 * Implements a set of Compose UI bodies behind one three-argument callable: invoke switches on
 * kind, casts data to the type that body expects, and emits layout nodes, text, icons and
 * remembered callbacks through the Composer passed as the second argument. The two final fields
 * are the only shared state; anything kept between compositions lives in the Composer's remembered
 * slots, which are filled whenever rememberedValue returns RememberSentinel.EMPTY. Every startNode
 * is closed by an endNode and every startReplaceableGroup by an endReplaceGroup, nested in reverse
 * order. Conditional children such as the divider, the translation and the placeholder sit inside
 * their own groups, so the slot layout keeps its shape across recompositions. Kind 17 returns an
 * animated Modifier, and the other bodies return UnitResult.INSTANCE.
 */
package unnamed;

import android.app.RemoteAction;
import android.graphics.drawable.Drawable;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;

import org.json.JSONObject;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.ui.Modifier;
import kotlin.jvm.functions.Function0;
import androidx.compose.ui.Alignment;
import androidx.compose.foundation.layout.RowScope;
import androidx.compose.foundation.lazy.LazyItemScope;
import androidx.compose.foundation.interaction.MutableInteractionSource;
import androidx.compose.ui.text.font.FontWeight;
import androidx.compose.ui.graphics.painter.Painter;
import kotlin.jvm.functions.Function2;
import androidx.compose.runtime.MutableState;

/** Composable lambda bodies; {@link #kind} selects which body runs and {@link #data} is its captured value. */
public final class ComposeLambda implements TriFunction {
    /**
     * Chooses the branch of invoke. Values 0 to 17 each have their own case, and any other value,
     * negatives included, falls to the default image body.
     */
    public final int kind;
    /**
     * Holds the captured value for the chosen body. Each branch casts it to its own type (badge,
     * progress, view model, JSON row, drawable and so on), so a kind paired with data of another
     * type fails with ClassCastException inside invoke, not here.
     */
    public final Object data;

    /**
     * Nothing ties kind to data at construction; the pairing is only tested by the casts when
     * invoke runs.
     */
    public ComposeLambda(int kind, Object data) {
        this.kind = kind;
        this.data = data;
    }

    /** Renders the list of example sentences with their translation, source and audio button. */
    private final Object renderSentences(Object p1, Object p2, Object p3) {
        // The scope argument and the flags in p3 are not used, so this body never skips and
        // recomposes in full each time it is invoked.
        Object scope = p1;
        Composer composer = (Composer) p2;
        ((Number) p3).intValue();
        // Arrangement2.INSTANCE serves as the empty starting modifier that every modifier chain in
        // this method extends.
        Arrangement2 modifier = Arrangement2.INSTANCE;
        Modifier base = ModifierDefaults.baseModifier(modifier);
        float gap = 16;
        // Of the four padding values, only the second is nonzero, so the sentence column gets 16
        // of padding on that one side.
        Modifier padded = LayoutHelper.paddingWithDefaults(base, 0.0F, gap, 0.0F, 0.0F, 13);
        // The data must be an ArrayList whose elements are JSONObject sentences; any other element
        // type fails at the cast inside the loop.
        ArrayList sentences = (ArrayList) this.data;
        // The outer column stacks children from the top and aligns them to the start edge.
        ColumnPolicy columnPolicy = ColumnPolicies.create(Arrangements.TOP, Alignments.START, composer, 0);
        // Long.hashCode folds the 64-bit composite key into an int by xoring its two halves, and
        // the result is stored on the node below.
        int keyHash = Long.hashCode(composer.getCompositeKeyHashCode());
        CompositionLocalMap localMap = composer.getCurrentCompositionLocalMap();
        Modifier materialized = LayoutHelper.materialize(composer, padded);
        Function0 factory = ComposeNodeFactories.constructor;
        // Node setup runs in a fixed order, repeated for every layout node in this class.
        // startNode comes first; createNode runs on first composition (getInserting true) and
        // useNode reuses the existing node on recomposition. Then the measure policy, composition
        // locals and key hash are set, the initializer runs, and the modifier is applied last.
        composer.startNode();
        if (composer.getInserting()) {
            composer.createNode(factory);
        } else {
            composer.useNode();
        }
        ComposerHelper.set(ComposeNodeFactories.setMeasurePolicy, composer, columnPolicy);
        ComposerHelper.set(ComposeNodeFactories.setLocalMap, composer, localMap);
        Integer keyHashValue = keyHash;
        ComposerHelper.set(ComposeNodeFactories.setKeyHash, composer, keyHashValue);
        ComposerHelper.init(composer, ComposeNodeFactories.initComposer);
        ComposerHelper.set(ComposeNodeFactories.setModifier, composer, materialized);
        // The sentence loop sits in one replaceable group, so the number of sentence children can
        // change from one composition to the next.
        composer.startReplaceableGroup(1067141645);
        int size = sentences.size();
        int index = 0;
        int position = 0;
        // Walks the list by position. index counts sentences already handled and advances only at
        // the end of each pass, so the first sentence sees index 0.
        while (position < size) {
            Object item = sentences.get(position);
            position++;
            int nextIndex = index + 1;
            // index goes negative only after int overflow, past Integer.MAX_VALUE sentences;
            // throwIndexOverflow then stops rendering.
            if (index < 0) {
                CollectionErrors.throwIndexOverflow();
                throw null;
            }
            JSONObject sentence = (JSONObject) item;
            // This group opens for every sentence, even when it stays empty, so the slot structure
            // matches whichever branch runs.
            composer.startReplaceableGroup(1067142152);
            // Separators appear only between sentences. With three sentences, indexes 1 and 2 each
            // get a spacer of 12, a divider and a spacer of 20, while index 0 gets none.
            if (index > 0) {
                Spacers.spacer(composer, SizeModifiers.size(modifier, 12));
                UiElements.divider(null, 0L, null, composer, 0, 7);
                Spacers.spacer(composer, SizeModifiers.size(modifier, 20));
            }
            composer.endReplaceGroup();
            // Prefers the marked form of the sentence and falls back to the text field when marked
            // is missing or blank. If both are missing, an empty string is passed to
            // TranscriptText.
            String text = Helpers.optString("marked", "", sentence);
            if (StringChecks.isBlank(text)) {
                text = Helpers.optString("text", "", sentence);
            }
            ComposeHelpers.TranscriptText(text, null, true, 0, AppColors.PRIMARY_TEXT, 0L, null, false, null, composer, 384, 986);
            String translation = Helpers.optString("translation", "", sentence);
            // The translation block sits in its own group because it appears only for sentences
            // with a non-blank translation.
            composer.startReplaceableGroup(1067153695);
            if (!StringChecks.isBlank(translation)) {
                Spacers.spacer(composer, SizeModifiers.size(modifier, 12));
                TextStyleSpec style = TypographyHelper.createStyle(13, null, null, composer, 3078, 6);
                TextHelper.text(translation, null, AppColors.SECONDARY_TEXT, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, style, composer, 0, 0, 131066);
            }
            composer.endReplaceGroup();
            // The footer row is full width and 44 tall, and its children are centred vertically: a
            // weighted box for the source label, a spacer and the audio button.
            Modifier rowModifier = SizeModifiers.size(SizeModifiers.fillWidth(modifier, 1.0F), 44);
            Alignment.Vertical centerVertically = Alignments.CENTER_VERTICAL;
            RowPolicy rowPolicy = RowPolicies.create(Arrangements.START, centerVertically, composer, 48);
            int rowKeyHash = Long.hashCode(composer.getCompositeKeyHashCode());
            CompositionLocalMap rowLocalMap = composer.getCurrentCompositionLocalMap();
            Modifier rowMaterialized = LayoutHelper.materialize(composer, rowModifier);
            Function0 rowFactory = ComposeNodeFactories.constructor;
            composer.startNode();
            if (composer.getInserting()) {
                composer.createNode(rowFactory);
            } else {
                composer.useNode();
            }
            NodeProperty setMeasurePolicy = ComposeNodeFactories.setMeasurePolicy;
            ComposerHelper.set(setMeasurePolicy, composer, rowPolicy);
            NodeProperty setLocalMap = ComposeNodeFactories.setLocalMap;
            ComposerHelper.set(setLocalMap, composer, rowLocalMap);
            Integer rowKeyHashValue = rowKeyHash;
            NodeProperty setKeyHash = ComposeNodeFactories.setKeyHash;
            ComposerHelper.set(setKeyHash, composer, rowKeyHashValue);
            NodeInitializer initComposer = ComposeNodeFactories.initComposer;
            ComposerHelper.init(composer, initComposer);
            NodeProperty setModifier = ComposeNodeFactories.setModifier;
            ComposerHelper.set(setModifier, composer, rowMaterialized);
            // The source is read before the weighted box opens, because the box's content branches
            // on it.
            String source = Helpers.optString("source", "", sentence);
            // Weight validation carried over from the layout weight modifier.
            if (!(1.0F > 0.0)) {
                Checks.fail("invalid weight; must be greater than zero");
            }
            // Weight 1.0 is given only to this box among the row's children, so the box takes the
            // row width left after the spacer and the audio button.
            Modifier weight = new WeightModifier(1.0F, true);
            BoxPolicy boxPolicy = BoxHelper.measurePolicy(Alignments.TOP_START, false);
            int boxKeyHash = Long.hashCode(composer.getCompositeKeyHashCode());
            CompositionLocalMap boxLocalMap = composer.getCurrentCompositionLocalMap();
            Modifier boxMaterialized = LayoutHelper.materialize(composer, weight);
            composer.startNode();
            if (composer.getInserting()) {
                // The box is built with the same node constructor as the row.
                composer.createNode(rowFactory);
            } else {
                composer.useNode();
            }
            ComposerHelper.set(setMeasurePolicy, composer, boxPolicy);
            ComposerHelper.set(setLocalMap, composer, boxLocalMap);
            // setKeyHashAndInit performs the key-hash and initializer steps for this box in one
            // call, in the same place in the order as the separate calls elsewhere.
            ComposeNodeHelper.setKeyHashAndInit(boxKeyHash, composer, setKeyHash, composer, initComposer);
            ComposerHelper.set(setModifier, composer, boxMaterialized);
            composer.startReplaceableGroup(1234848364);
            // A blank source leaves the weighted box empty but still present, so the audio button
            // keeps its position at the end of the row.
            if (!StringChecks.isBlank(source)) {
                // The label is a fixed prefix, then a space, then the source text.
                String sourceLabel = "\u51fa\u81ea ".concat(source);
                TextStyleSpec style = TypographyHelper.createStyle(13, null, null, composer, 3078, 6);
                TextHelper.text(sourceLabel, null, AppColors.SECONDARY_TEXT, 0L, null, null, 0L, null, 0L, 2, false, 1, 0, null, style, composer, 0, 24960, 110586);
            }
            composer.endReplaceGroup();
            // Closes the weighted box, so the following spacer and audio button become children of
            // the row.
            composer.endNode();
            // The gap of 16 between the source label and the audio button reuses the column
            // padding value.
            Spacers.spacer(composer, SizeModifiers.width(modifier, gap));
            // The audio button gets the sentence's audio_url and its plain text field, not the
            // marked form, even when the marked form was displayed above.
            ComposerHelper.AudioButton(Helpers.optString("audio_url", "", sentence), Helpers.optString("text", "", sentence), true, false, composer, 384, 8);
            // Closes the footer row; the sentence's content nodes were emitted directly into the
            // outer column.
            composer.endNode();
            index = nextIndex;
        }
        // Closes the loop group and then the outer column, in reverse order of opening.
        composer.endReplaceGroup();
        composer.endNode();
        return UnitResult.INSTANCE;
    }

    /**
     * p1 is the scope or value the body receives, p2 is the Composer and p3 is an int of change
     * flags. Bodies that read p3 skip their work when it marks their inputs as unchanged and the
     * composer is skipping.
     */
    @Override
    public final Object invoke(Object p1, Object p2, Object p3) {
        switch (this.kind) {
            case 0:
                {
                    Object scope = p1;
                    Composer composer = (Composer) p2;
                    ((Number) p3).intValue();
                    // This group holds a MutableState seeded with the badge on first composition;
                    // later compositions at the same slot get the same state back.
                    composer.startReplaceableGroup(1849434622);
                    BadgeInfo badge = (BadgeInfo) this.data;
                    Object remembered = composer.rememberedValue();
                    Object empty = RememberSentinel.EMPTY;
                    // RememberSentinel.EMPTY means nothing has been stored at this slot yet. Only
                    // then is the state created and stored, so the seed badge is read once.
                    if (remembered == empty) {
                        remembered = StateAndLayers.createState(badge);
                        composer.updateRememberedValue(remembered);
                    }
                    MutableState state = (MutableState) remembered;
                    composer.endReplaceGroup();
                    // A non-null badge overwrites the stored value, but a null badge leaves it
                    // unchanged. An instance created with null at a slot that once held a badge
                    // therefore keeps showing the earlier badge.
                    if (badge != null) {
                        state.setValue(badge);
                    }
                    BadgeInfo value = (BadgeInfo) state.getValue();
                    // Nothing is drawn while the state holds null.
                    if (value != null) {
                        Arrangement2 modifier = Arrangement2.INSTANCE;
                        // Builds the badge chip: padding of 24 outside an accent background with
                        // the default rounded shape, then inner padding of 16 and 8, then a size
                        // of 26.
                        Modifier background = Backgrounds.background(LayoutHelper.paddingSymmetricDefaults(24, 0.0F, 2, modifier), AppColors.ACCENT, RoundShapes.DEFAULT);
                        float horizontal = 16;
                        float spacing = 8;
                        Modifier sized = SizeModifiers.size(LayoutHelper.paddingSymmetric(background, horizontal, spacing), 26);
                        composer.startReplaceableGroup(1849434622);
                        // The semantics block takes no inputs, so it is created on the first
                        // composition and reused afterwards.
                        Object rememberedBlock = composer.rememberedValue();
                        if (rememberedBlock == empty) {
                            rememberedBlock = new SimpleLambda(5);
                            composer.updateRememberedValue(rememberedBlock);
                        }
                        Callback1 semanticsBlock = (Callback1) rememberedBlock;
                        composer.endReplaceGroup();
                        Modifier withSemantics = SemanticsHelper.apply(sized, false, semanticsBlock);
                        Alignment.Vertical centerVertically = Alignments.CENTER_VERTICAL;
                        // The chip row places the icon and the text 8 apart and centres them
                        // vertically.
                        RowPolicy rowPolicy = RowPolicies.create(Arrangements.gap(spacing), centerVertically, composer, 54);
                        int keyHash = Long.hashCode(composer.getCompositeKeyHashCode());
                        CompositionLocalMap localMap = composer.getCurrentCompositionLocalMap();
                        Modifier materialized = LayoutHelper.materialize(composer, withSemantics);
                        Function0 factory = ComposeNodeFactories.constructor;
                        composer.startNode();
                        if (composer.getInserting()) {
                            composer.createNode(factory);
                        } else {
                            composer.useNode();
                        }
                        ComposerHelper.set(ComposeNodeFactories.setMeasurePolicy, composer, rowPolicy);
                        ComposerHelper.set(ComposeNodeFactories.setLocalMap, composer, localMap);
                        Integer keyHashValue = keyHash;
                        ComposerHelper.set(ComposeNodeFactories.setKeyHash, composer, keyHashValue);
                        ComposerHelper.init(composer, ComposeNodeFactories.initComposer);
                        ComposerHelper.set(ComposeNodeFactories.setModifier, composer, materialized);
                        // The icon resource is chosen by value.checked: one fixed id for checked
                        // and another for unchecked.
                        Painter icon = PainterLoader.load(value.checked ? 2131165400 : 2131165401, composer, 0);
                        // The icon is a square of 16, the same value used for the chip's first
                        // inner padding.
                        Modifier iconSize = SizeModifiers.squareSize(modifier, horizontal);
                        long tint = ColorValue.BASE_TONE;
                        IconHelper.icon(icon, null, iconSize, tint, composer, 3512);
                        // The text uses the same tint as the icon.
                        TextHelper.text(value.text, null, tint, 0L, null, null, 0L, null, 0L, 2, false, 1, 0, null,
                                TypographyHelper.createStyle(15, null, null, composer, 3078, 6), composer, 384, 24960, 110586);
                        composer.endNode();
                    }
                    return UnitResult.INSTANCE;
                }
            case 1:
                {
                    // p1 is wrapped in a ConstraintsScope, which supplies maxWidth for sizing the
                    // bar.
                    ConstraintsScope scope = new ConstraintsScope(p1);
                    Composer composer = (Composer) p2;
                    int flags = ((Number) p3).intValue();
                    // Sets bit 4 if the scope changed and bit 2 if it did not, unless the caller
                    // already set bits 6. Masked with 0x13, the value 18 means "unchanged, no
                    // forced run". For example, flags 0x10 with an unchanged scope become 0x12,
                    // and the body is skipped when the composer is skipping; a changed scope gives
                    // 0x14, and the body runs.
                    if ((((flags & 6) == 0 ? flags | (composer.changed(scope) ? 4 : 2) : flags) & 0x13) == 18 && composer.getSkipping()) {
                        composer.skipToGroupEnd();
                    } else {
                        Number progress = ((ProgressInfo) this.data).progress;
                        // Null, zero, negative and NaN progress all hide the bar, because NaN > 0
                        // is false.
                        if (progress == null || !(progress.floatValue() > 0.0F)) {
                            progress = null;
                        }
                        if (progress != null) {
                            float fraction = progress.floatValue();
                            // The bar width is the available width times the fraction; for
                            // example, maxWidth 300 and 0.5 give 150. Values above 1 are not
                            // capped here.
                            float barWidth = scope.maxWidth() * fraction;
                            DpValue width = new DpValue(barWidth);
                            float thickness = 2;
                            // Very small fractions are raised to at least the thickness of 2. For
                            // example, 300 × 0.005 = 1.5 becomes 2, so any positive progress stays
                            // visible.
                            float clampedWidth = ((DpValue) RangeUtils.coerceAtLeast(width, new DpValue(thickness))).value;
                            BoxHelper.box(Backgrounds.background(SizeModifiers.size(SizeModifiers.width(Arrangement2.INSTANCE, clampedWidth), thickness), ColorValue.BASE_TONE, RoundShapes.DEFAULT), composer, 0);
                        }
                    }
                    return UnitResult.INSTANCE;
                }
            case 2:
                {
                    ConstraintsScope scope = new ConstraintsScope(p1);
                    Composer composer = (Composer) p2;
                    int flags = ((Number) p3).intValue();
                    // Same skip test as the progress bar: the body is skipped only when the scope
                    // is unchanged and the composer is skipping.
                    if ((((flags & 6) == 0 ? flags | (composer.changed(scope) ? 4 : 2) : flags) & 0x13) == 18 && composer.getSkipping()) {
                        composer.skipToGroupEnd();
                    } else {
                        // The reserved space is the header height, the top inset and the screen
                        // padding added together. For example, if they sum to 120 and maxHeight is
                        // 700, the content gets 580.
                        float topInset = HeaderDimens.HEIGHT + InsetDimens.TOP;
                        float padding = Spacings.SCREEN_PADDING;
                        float reserved = topInset + padding;
                        float available = scope.maxHeight() - reserved;
                        float zero = 0;
                        // The available height is floored at 0, so a container shorter than the
                        // reserved space (say 100 against 120) gives 0 instead of -20.
                        if (available < zero) {
                            available = zero;
                        }
                        Arrangement2 modifier = Arrangement2.INSTANCE;
                        // The column fills the height and scrolls vertically with a remembered
                        // scroll state.
                        Modifier scrollable = ScrollHelper.scrollVertically(SizeModifiers.fillHeight(modifier, 1.0F), ScrollHelper.rememberScroll(composer), false, 14);
                        PracticeSession screen = (PracticeSession) this.data;
                        ColumnPolicy columnPolicy = ColumnPolicies.create(Arrangements.TOP, Alignments.START, composer, 0);
                        int keyHash = Long.hashCode(composer.getCompositeKeyHashCode());
                        CompositionLocalMap localMap = composer.getCurrentCompositionLocalMap();
                        Modifier materialized = LayoutHelper.materialize(composer, scrollable);
                        Function0 factory = ComposeNodeFactories.constructor;
                        composer.startNode();
                        if (composer.getInserting()) {
                            composer.createNode(factory);
                        } else {
                            composer.useNode();
                        }
                        ComposerHelper.set(ComposeNodeFactories.setMeasurePolicy, composer, columnPolicy);
                        ComposerHelper.set(ComposeNodeFactories.setLocalMap, composer, localMap);
                        Integer keyHashValue = keyHash;
                        ComposerHelper.set(ComposeNodeFactories.setKeyHash, composer, keyHashValue);
                        ComposerHelper.init(composer, ComposeNodeFactories.initComposer);
                        ComposerHelper.set(ComposeNodeFactories.setModifier, composer, materialized);
                        // ScreenContent gets the computed height, horizontal screen padding and
                        // the completion summary content, wrapped through LambdaFactory.remember
                        // under a fixed key.
                        ScreenContent.show(available, LayoutHelper.paddingSymmetricDefaults(padding, 0.0F, 2, modifier), LambdaFactory.remember(48945943, CompletionSummary.content(screen), composer), composer, 432);
                        // A trailing spacer of the reserved height adds back, at the bottom of the
                        // scrolling column, the space that was subtracted from the content height.
                        Spacers.spacer(composer, SizeModifiers.size(modifier, reserved));
                        composer.endNode();
                    }
                    return UnitResult.INSTANCE;
                }
            case 3:
                {
                    // p1 arrives as a packed color value and is unpacked into a long before it is
                    // passed on.
                    long color = ComposeBridge.packed(p1);
                    Composer composer = (Composer) p2;
                    int flags = ((Number) p3).intValue();
                    // Only the color's own change bits are computed here. shouldExecute then gets
                    // whether the state is anything other than "unchanged", together with bit 0,
                    // which forces a run.
                    if ((flags & 6) == 0) {
                        flags |= composer.changed(color) ? 4 : 2;
                    }
                    if (composer.shouldExecute((flags & 0x13) != 18, flags & 1)) {
                        // Shifting left by 3 and masking with 0x70 moves the color's change bits
                        // from 0x6 to 0x30. For example, flags 0x14 become 0xA0, which masks to
                        // 0x20.
                        TintedIcon.draw(((IconSpec) this.data).content, color, composer, flags << 3 & 0x70);
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return UnitResult.INSTANCE;
                }
            case 4:
                {
                    RowScope scope = (RowScope) p1;
                    Composer composer = (Composer) p2;
                    int flags = ((Number) p3).intValue();
                    ModeOption option = (ModeOption) this.data;
                    // Bit 0x10 set with bit 0x1 clear is the "unchanged" state; it skips only
                    // while the composer is skipping. For example, flags 0x11 or 0x00 run the
                    // body.
                    if ((flags & 0x11) == 16 && composer.getSkipping()) {
                        composer.skipToGroupEnd();
                    } else {
                        // Ordinals 0, 1 and 2 each map to a fixed icon resource; any other ordinal
                        // throws UnexpectedBranchException.
                        int ordinal = option.ordinal();
                        int iconRes;
                        if (ordinal != 0) {
                            if (ordinal != 1) {
                                if (ordinal != 2) {
                                    throw new UnexpectedBranchException();
                                }
                                iconRes = 2131165373;
                            } else {
                                iconRes = 2131165372;
                            }
                        } else {
                            iconRes = 2131165371;
                        }
                        Painter icon = PainterLoader.load(iconRes, composer, 0);
                        // The icon and the title share the primary text color as tint.
                        Modifier iconSize = SizeModifiers.squareSize(Arrangement2.INSTANCE, IconSizes.DEFAULT);
                        long tint = AppColors.PRIMARY_TEXT;
                        IconHelper.icon(icon, null, iconSize, tint, composer, 56);
                        TextHelper.text(option.title, null, tint, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null,
                                TypographyHelper.createStyle(16, null, null, composer, 3078, 6), composer, 0, 0, 131066);
                    }
                    return UnitResult.INSTANCE;
                }
            case 5:
                {
                    LazyItemScope scope = (LazyItemScope) p1;
                    Composer composer = (Composer) p2;
                    if ((((Number) p3).intValue() & 0x11) == 16 && composer.getSkipping()) {
                        composer.skipToGroupEnd();
                    } else {
                        // A full-width box 192 tall centres whichever status view is shown.
                        Modifier boxModifier = SizeModifiers.size(SizeModifiers.fillWidth(Arrangement2.INSTANCE, 1.0F), 192);
                        Alignment center = Alignments.CENTER;
                        PracticeViewModel2 model = (PracticeViewModel2) this.data;
                        BoxPolicy boxPolicy = BoxHelper.measurePolicy(center, false);
                        int keyHash = Long.hashCode(composer.getCompositeKeyHashCode());
                        CompositionLocalMap localMap = composer.getCurrentCompositionLocalMap();
                        Modifier materialized = LayoutHelper.materialize(composer, boxModifier);
                        Function0 factory = ComposeNodeFactories.constructor;
                        composer.startNode();
                        if (composer.getInserting()) {
                            composer.createNode(factory);
                        } else {
                            composer.useNode();
                        }
                        ComposerHelper.set(ComposeNodeFactories.setMeasurePolicy, composer, boxPolicy);
                        ComposerHelper.set(ComposeNodeFactories.setLocalMap, composer, localMap);
                        Integer keyHashValue = keyHash;
                        ComposerHelper.set(ComposeNodeFactories.setKeyHash, composer, keyHashValue);
                        ComposerHelper.init(composer, ComposeNodeFactories.initComposer);
                        ComposerHelper.set(ComposeNodeFactories.setModifier, composer, materialized);
                        ObservableValue loading = model.loading;
                        ObservableValue error = model.error;
                        // The order of the checks sets priority. Loading hides an error, and an
                        // error hides the empty message; for example, loading true with an error
                        // set shows only the loading view.
                        if ((Boolean) loading.getValue()) {
                            // Each status branch opens a group with its own key, so switching from
                            // one state to another replaces the old content instead of reusing its
                            // slots.
                            composer.startReplaceableGroup(1010271051);
                            StatusViews.loading(null, false, 0L, 0L, composer, 48, 13);
                            composer.endReplaceGroup();
                        } else if ((String) error.getValue() != null) {
                            composer.startReplaceableGroup(1010274799);
                            String message = (String) error.getValue();
                            // The retry callback is rebuilt only when the model instance changes,
                            // so recompositions with the same model reuse one RetryAction.
                            composer.startReplaceableGroup(5004770);
                            boolean changed = composer.changedInstance(model);
                            Object remembered = composer.rememberedValue();
                            if (changed || remembered == RememberSentinel.EMPTY) {
                                remembered = new RetryAction(model, 2);
                                composer.updateRememberedValue(remembered);
                            }
                            Callback0 retry = (Callback0) remembered;
                            composer.endReplaceGroup();
                            // The error view shows the current error string and calls the
                            // remembered retry action.
                            StatusViews.errorRetry(message, null, null, false, retry, composer, 24576, 14);
                            composer.endReplaceGroup();
                        } else if ((Boolean) model.empty.getValue()) {
                            composer.startReplaceableGroup(1253891322);
                            TextStyleSpec style = TypographyHelper.createStyle(15, null, null, composer, 3078, 6);
                            TextHelper.text("\u6682\u65e0\u7d20\u6750", null, AppColors.SECONDARY_TEXT, 0L, null, null, 0L, null, 0L, 0, false, 0, 0,
                                    null, style, composer, 6, 0, 131066);
                            composer.endReplaceGroup();
                        } else {
                            // When no status applies, an empty group still opens, so the box holds
                            // one group in every state.
                            composer.startReplaceableGroup(1253999884);
                            composer.endReplaceGroup();
                        }
                        composer.endNode();
                    }
                    return UnitResult.INSTANCE;
                }
            case 6:
                {
                    LazyItemScope scope = (LazyItemScope) p1;
                    Composer composer = (Composer) p2;
                    if ((((Number) p3).intValue() & 0x11) == 16 && composer.getSkipping()) {
                        composer.skipToGroupEnd();
                    } else {
                        // The slot content from data is placed between a spacer of 20 above and a
                        // spacer of 24 below, and it is invoked with flags 0.
                        float top = 20;
                        Arrangement2 modifier = Arrangement2.INSTANCE;
                        Spacers.spacer(composer, SizeModifiers.size(modifier, top));
                        ((Function2) this.data).invoke(composer, 0);
                        Spacers.spacer(composer, SizeModifiers.size(modifier, 24));
                    }
                    return UnitResult.INSTANCE;
                }
            case 7:
                {
                    LazyItemScope scope = (LazyItemScope) p1;
                    Composer composer = (Composer) p2;
                    if ((((Number) p3).intValue() & 0x11) == 16 && composer.getSkipping()) {
                        composer.skipToGroupEnd();
                    } else {
                        // The card row fills the width and scrolls horizontally with its own
                        // remembered scroll state before the padding of 20 is applied.
                        Modifier scrollable = ScrollHelper.scrollHorizontally(SizeModifiers.fillWidth(Arrangement2.INSTANCE, 1.0F), ScrollHelper.rememberScroll(composer), null, 14);
                        float padding = 20;
                        Modifier padded = LayoutHelper.paddingSidesDefaults(scrollable, padding, padding, padding, 6);
                        // Cards in the row are 8 apart and aligned to the top.
                        Spacing spacing = Arrangements.gap(8);
                        SearchHistoryViewModel model = (SearchHistoryViewModel) this.data;
                        Counter expressionCount = model.expressionCounter;
                        RowPolicy rowPolicy = RowPolicies.create(spacing, Alignments.TOP_VERTICAL, composer, 6);
                        int keyHash = Long.hashCode(composer.getCompositeKeyHashCode());
                        CompositionLocalMap localMap = composer.getCurrentCompositionLocalMap();
                        Modifier materialized = LayoutHelper.materialize(composer, padded);
                        Function0 factory = ComposeNodeFactories.constructor;
                        composer.startNode();
                        if (composer.getInserting()) {
                            composer.createNode(factory);
                        } else {
                            composer.useNode();
                        }
                        ComposerHelper.set(ComposeNodeFactories.setMeasurePolicy, composer, rowPolicy);
                        ComposerHelper.set(ComposeNodeFactories.setLocalMap, composer, localMap);
                        Integer keyHashValue = keyHash;
                        ComposerHelper.set(ComposeNodeFactories.setKeyHash, composer, keyHashValue);
                        ComposerHelper.init(composer, ComposeNodeFactories.initComposer);
                        ComposerHelper.set(ComposeNodeFactories.setModifier, composer, materialized);
                        // The daily card counts as selected only when the selected key is the
                        // empty string.
                        boolean noneSelected = model.getSelectedKey().length() == 0;
                        Integer dailyIcon = 2131165348;
                        composer.startReplaceableGroup(5004770);
                        boolean changed = composer.changedInstance(model);
                        Object remembered = composer.rememberedValue();
                        Object empty = RememberSentinel.EMPTY;
                        // The daily action is rebuilt only when the model instance changes.
                        if (changed || remembered == empty) {
                            remembered = new PracticeAction(model, 1);
                            composer.updateRememberedValue(remembered);
                        }
                        Callback0 selectDaily = (Callback0) remembered;
                        composer.endReplaceGroup();
                        // The daily card is passed a null count.
                        SentenceCardsKt.ProgressCard("\u6bcf\u65e5\u7ec3\u4e60", noneSelected, dailyIcon, null, false, selectDaily, composer, 6, 24);
                        composer.startReplaceableGroup(-797923096);
                        // Leaving this labeled block early skips the expressions card while still
                        // reaching the endReplaceGroup that closes its group.
                        expressions: {
                            // The expressions card shows when there is a count or already loaded items.
                            if (expressionCount.getIntValue() <= 0) {
                                // When the count is 0 or below, the card still appears if the
                                // cached expressions page holds at least one item. A missing page,
                                // null items or an empty item collection break out and skip the
                                // card.
                                HistoryCacheEntry page = (HistoryCacheEntry) model.resultsByKey.get("expressions");
                                if (page == null) {
                                    break expressions;
                                }
                                Collection items = page.items;
                                if (items == null || items.isEmpty()) {
                                    break expressions;
                                }
                            }
                            // The expressions card is selected when the selected key equals
                            // expressions.
                            boolean expressionsSelected = ComposeHelpers.safeEquals(model.getSelectedKey(), "expressions");
                            Integer expressionsIcon = 2131165404;
                            // The card shows the count even when it is 0 and the card is present
                            // only because cached items exist.
                            Integer expressionTotal = expressionCount.getIntValue();
                            composer.startReplaceableGroup(5004770);
                            boolean changedModel = composer.changedInstance(model);
                            Object rememberedAction = composer.rememberedValue();
                            if (changedModel || rememberedAction == empty) {
                                rememberedAction = new PracticeAction(model, 2);
                                composer.updateRememberedValue(rememberedAction);
                            }
                            Callback0 selectExpressions = (Callback0) rememberedAction;
                            composer.endReplaceGroup();
                            SentenceCardsKt.ProgressCard("\u6211\u8bf4\u8fc7\u7684", expressionsSelected, expressionsIcon, expressionTotal, false, selectExpressions, composer, 6, 16);
                        }
                        composer.endReplaceGroup();
                        composer.startReplaceableGroup(-797913505);
                        // Each key in SectionKeys.ALL gets one card. Its icon is taken from
                        // iconResIds at the same position, so the two sequences must line up by
                        // index.
                        Iterator iterator = SectionKeys.ALL.iterator();
                        int index = 0;
                        while (iterator.hasNext()) {
                            Object next = iterator.next();
                            int nextIndex = index + 1;
                            if (index < 0) {
                                CollectionErrors.throwIndexOverflow();
                                throw null;
                            }
                            String key = (String) next;
                            boolean selected = ComposeHelpers.safeEquals(model.getSelectedKey(), key);
                            Integer icon = (Integer) SentenceCardsKt.iconResIds.get(index);
                            // History is read on each pass. Its count for a key comes from optInt,
                            // which gives 0 when the key is missing, and a null history gives a
                            // null count.
                            JSONObject history = (JSONObject) model.historyState.getValue();
                            Integer sectionCount = history != null ? Integer.valueOf(history.optInt(key)) : null;
                            composer.startReplaceableGroup(-1633490746);
                            // Uses a bitwise or, so both change checks run and the select action
                            // is rebuilt when either the model or the key changes.
                            boolean changedKey = composer.changedInstance(model) | composer.changed(key);
                            Object rememberedSelect = composer.rememberedValue();
                            if (changedKey || rememberedSelect == empty) {
                                rememberedSelect = new IndexedAction(27, model, key);
                                composer.updateRememberedValue(rememberedSelect);
                            }
                            Callback0 select = (Callback0) rememberedSelect;
                            composer.endReplaceGroup();
                            SentenceCardsKt.ProgressCard(key, selected, icon, sectionCount, false, select, composer, 0, 16);
                            index = nextIndex;
                        }
                        composer.endReplaceGroup();
                        composer.endNode();
                    }
                    return UnitResult.INSTANCE;
                }
            case 8:
                {
                    RowScope scope = (RowScope) p1;
                    Composer composer = (Composer) p2;
                    if ((((Number) p3).intValue() & 0x11) == 16 && composer.getSkipping()) {
                        composer.skipToGroupEnd();
                    } else {
                        // The label switches to the failure text when the entry has an error
                        // message, and to the load-more text otherwise.
                        String label = ((HistoryCacheEntry) this.data).errorMessage != null
                                ? "\u52a0\u8f7d\u5931\u8d25\uff0c\u8bf7\u7a0d\u540e\u91cd\u8bd5"
                                : "\u52a0\u8f7d\u66f4\u591a";
                        TextStyleSpec style = TypographyHelper.createStyle(13, null, null, composer, 3078, 6);
                        TextHelper.text(label, null, AppColors.PRIMARY_TEXT, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, style, composer, 0, 0, 131066);
                    }
                    return UnitResult.INSTANCE;
                }
            case 9:
                {
                    // Ignores the scope and the flags and renders the captured content slot with
                    // flags 0.
                    Object scope = p1;
                    Composer composer = (Composer) p2;
                    ((Number) p3).intValue();
                    ((ContentSlot) this.data).render(composer, 0);
                    return UnitResult.INSTANCE;
                }
            case 10:
                {
                    Object scope = p1;
                    Composer composer = (Composer) p2;
                    ((Number) p3).intValue();
                    // data is the click handler for the button row below.
                    Function0 onClick = (Function0) this.data;
                    ColumnPolicy columnPolicy = ColumnPolicies.create(Arrangements.TOP, Alignments.START, composer, 0);
                    int keyHash = Long.hashCode(composer.getCompositeKeyHashCode());
                    CompositionLocalMap localMap = composer.getCurrentCompositionLocalMap();
                    Arrangement2 modifier = Arrangement2.INSTANCE;
                    // The outer column uses the bare starting modifier with no padding or size.
                    Modifier materialized = LayoutHelper.materialize(composer, modifier);
                    Function0 factory = ComposeNodeFactories.constructor;
                    composer.startNode();
                    if (composer.getInserting()) {
                        composer.createNode(factory);
                    } else {
                        composer.useNode();
                    }
                    NodeProperty setMeasurePolicy = ComposeNodeFactories.setMeasurePolicy;
                    ComposerHelper.set(setMeasurePolicy, composer, columnPolicy);
                    NodeProperty setLocalMap = ComposeNodeFactories.setLocalMap;
                    ComposerHelper.set(setLocalMap, composer, localMap);
                    Integer keyHashValue = keyHash;
                    NodeProperty setKeyHash = ComposeNodeFactories.setKeyHash;
                    ComposerHelper.set(setKeyHash, composer, keyHashValue);
                    NodeInitializer initComposer = ComposeNodeFactories.initComposer;
                    ComposerHelper.init(composer, initComposer);
                    NodeProperty setModifier = ComposeNodeFactories.setModifier;
                    ComposerHelper.set(setModifier, composer, materialized);
                    // A spacer of 20 separates the button from whatever precedes this column.
                    Spacers.spacer(composer, SizeModifiers.size(modifier, 20));
                    // The button is full width and 40 tall, on the dark color at 55% alpha with
                    // the default rounded shape.
                    Modifier buttonBackground = Backgrounds.background(SizeModifiers.size(SizeModifiers.fillWidth(modifier, 1.0F), 40), ColorValue.withAlpha(0.55F, AppColors.DARK), RoundShapes.DEFAULT);
                    composer.startReplaceableGroup(1849434622);
                    Object remembered = composer.rememberedValue();
                    // The interaction source for the click is taken from the remembered slot; when
                    // the slot is empty, it comes from rememberNewInteractionSource.
                    MutableInteractionSource interactionSource = (MutableInteractionSource) (remembered == RememberSentinel.EMPTY ? ComposeNodeHelper.rememberNewInteractionSource(composer) : remembered);
                    composer.endReplaceGroup();
                    // Clicking anywhere on the button background calls onClick.
                    Modifier clickable = UiElements.clickable(buttonBackground, interactionSource, null, false, null, null, onClick, 28);
                    // The row centres its label and arrow both horizontally and vertically.
                    RowPolicy rowPolicy = RowPolicies.create(Arrangements.CENTER, Alignments.CENTER_VERTICAL, composer, 54);
                    int rowKeyHash = Long.hashCode(composer.getCompositeKeyHashCode());
                    CompositionLocalMap rowLocalMap = composer.getCurrentCompositionLocalMap();
                    Modifier rowMaterialized = LayoutHelper.materialize(composer, clickable);
                    composer.startNode();
                    if (composer.getInserting()) {
                        composer.createNode(factory);
                    } else {
                        composer.useNode();
                    }
                    ComposerHelper.set(setMeasurePolicy, composer, rowPolicy);
                    ComposerHelper.set(setLocalMap, composer, rowLocalMap);
                    ComposeNodeHelper.setKeyHashAndInit(rowKeyHash, composer, setKeyHash, composer, initComposer);
                    ComposerHelper.set(setModifier, composer, rowMaterialized);
                    // The label is 13sp in the emphasis weight, and the arrow that follows is
                    // tinted with the same color.
                    long fontSize = UiElements.sp(13);
                    FontWeight weight = FontWeights.EMPHASIS;
                    long textColor = AppColors.PRIMARY_TEXT;
                    TextHelper.text("\u67e5\u770b\u8bb2\u89e3", null, textColor, fontSize, weight, null, 0L, null, 0L, 0, false, 0, 0, null, null,
                            composer, 1597446, 0, 262058);
                    Spacers.spacer(composer, SizeModifiers.width(modifier, Spacings.SMALL_GAP));
                    // The arrow icon is 10 by 13, placed after a small gap.
                    UiElements.arrowIcon(SizeModifiers.sizeOf(modifier, 10, 13), textColor, false, null, composer, 6, 12);
                    // Closes the button row first, then the outer column.
                    composer.endNode();
                    composer.endNode();
                    return UnitResult.INSTANCE;
                }
            case 11:
                {
                    // p1 is the inner field content that this body places inside its box.
                    Function2 innerField = (Function2) p1;
                    Composer composer = (Composer) p2;
                    int flags = ((Number) p3).intValue();
                    // The skip test checks whether the innerField instance changed, using instance
                    // comparison rather than equality.
                    int dirty = (flags & 6) == 0 ? flags | (composer.changedInstance(innerField) ? 4 : 2) : flags;
                    if ((dirty & 0x13) == 18 && composer.getSkipping()) {
                        composer.skipToGroupEnd();
                    } else {
                        ChatController input = (ChatController) this.data;
                        // A top-start box stacks its children in call order, so the placeholder
                        // and the field occupy the same corner.
                        BoxPolicy boxPolicy = BoxHelper.measurePolicy(Alignments.TOP_START, false);
                        int keyHash = Long.hashCode(composer.getCompositeKeyHashCode());
                        CompositionLocalMap localMap = composer.getCurrentCompositionLocalMap();
                        Modifier materialized = LayoutHelper.materialize(composer, Arrangement2.INSTANCE);
                        Function0 factory = ComposeNodeFactories.constructor;
                        composer.startNode();
                        if (composer.getInserting()) {
                            composer.createNode(factory);
                        } else {
                            composer.useNode();
                        }
                        ComposerHelper.set(ComposeNodeFactories.setMeasurePolicy, composer, boxPolicy);
                        ComposerHelper.set(ComposeNodeFactories.setLocalMap, composer, localMap);
                        Integer keyHashValue = keyHash;
                        ComposerHelper.set(ComposeNodeFactories.setKeyHash, composer, keyHashValue);
                        ComposerHelper.init(composer, ComposeNodeFactories.initComposer);
                        ComposerHelper.set(ComposeNodeFactories.setModifier, composer, materialized);
                        composer.startReplaceableGroup(-2020613004);
                        // Placeholder shown while the input is blank.
                        if (StringChecks.isBlank(input.getText())) {
                            // The placeholder is emitted before innerField, so the field is
                            // stacked on top of it inside the box.
                            TextHelper.text("\u8f93\u5165...", null, AppColors.SECONDARY_TEXT, UiElements.sp(16), null, null, 0L, null, 0L, 0, false, 0, 0,
                                    null, null, composer, 24582, 0, 262122);
                        }
                        composer.endReplaceGroup();
                        // Only bits 0x2 to 0x8, the change bits for innerField, are passed on when
                        // the field is invoked.
                        innerField.invoke(composer, dirty & 0xe);
                        composer.endNode();
                    }
                    return UnitResult.INSTANCE;
                }
            case 12:
                {
                    Object scope = p1;
                    Composer composer = (Composer) p2;
                    ((Number) p3).intValue();
                    Arrangement2 modifier = Arrangement2.INSTANCE;
                    Modifier base = ModifierDefaults.baseModifier(modifier);
                    float gap = 16;
                    // Only the second padding value is nonzero, so the message column gets 16 on
                    // that side and children 16 apart.
                    Modifier padded = LayoutHelper.paddingWithDefaults(base, 0.0F, gap, 0.0F, 0.0F, 13);
                    Spacing spacing = Arrangements.gap(gap);
                    // data carries the messages list and the partner name used for every non-user
                    // speaker.
                    AttemptInfo conversation = (AttemptInfo) this.data;
                    Alignment.Horizontal start = Alignments.START;
                    ColumnPolicy columnPolicy = ColumnPolicies.create(spacing, start, composer, 6);
                    int keyHash = Long.hashCode(composer.getCompositeKeyHashCode());
                    CompositionLocalMap localMap = composer.getCurrentCompositionLocalMap();
                    Modifier materialized = LayoutHelper.materialize(composer, padded);
                    Function0 factory = ComposeNodeFactories.constructor;
                    composer.startNode();
                    if (composer.getInserting()) {
                        composer.createNode(factory);
                    } else {
                        composer.useNode();
                    }
                    ComposerHelper.set(ComposeNodeFactories.setMeasurePolicy, composer, columnPolicy);
                    ComposerHelper.set(ComposeNodeFactories.setLocalMap, composer, localMap);
                    Integer keyHashValue = keyHash;
                    ComposerHelper.set(ComposeNodeFactories.setKeyHash, composer, keyHashValue);
                    ComposerHelper.init(composer, ComposeNodeFactories.initComposer);
                    ComposerHelper.set(ComposeNodeFactories.setModifier, composer, materialized);
                    composer.startReplaceableGroup(970170862);
                    ArrayList messages = conversation.messages;
                    int size = messages.size();
                    int position = 0;
                    while (position < size) {
                        Object item = messages.get(position);
                        position++;
                        ReferenceLine message = (ReferenceLine) item;
                        // Each message is its own column, with 6 between the speaker line and the
                        // content.
                        ColumnPolicy messagePolicy = ColumnPolicies.create(Arrangements.gap(6), start, composer, 6);
                        int messageKeyHash = Long.hashCode(composer.getCompositeKeyHashCode());
                        CompositionLocalMap messageLocalMap = composer.getCurrentCompositionLocalMap();
                        Modifier messageMaterialized = LayoutHelper.materialize(composer, modifier);
                        Function0 messageFactory = ComposeNodeFactories.constructor;
                        composer.startNode();
                        if (composer.getInserting()) {
                            composer.createNode(messageFactory);
                        } else {
                            composer.useNode();
                        }
                        ComposerHelper.set(ComposeNodeFactories.setMeasurePolicy, composer, messagePolicy);
                        ComposerHelper.set(ComposeNodeFactories.setLocalMap, composer, messageLocalMap);
                        Integer messageKeyHashValue = messageKeyHash;
                        ComposerHelper.set(ComposeNodeFactories.setKeyHash, composer, messageKeyHashValue);
                        ComposerHelper.init(composer, ComposeNodeFactories.initComposer);
                        ComposerHelper.set(ComposeNodeFactories.setModifier, composer, messageMaterialized);
                        String role = message.role;
                        String speaker = conversation.partnerName;
                        // Messages whose role is user show a fixed label; every other role,
                        // including null if safeEquals accepts it, shows the partner name.
                        if (ComposeHelpers.safeEquals(role, "user")) {
                            speaker = "\u6211";
                        }
                        TextStyleSpec speakerStyle = TypographyHelper.createStyle(13, null, null, composer, 3078, 6);
                        TextHelper.text(speaker, null, AppColors.SECONDARY_TEXT, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, speakerStyle, composer, 0, 0, 131066);
                        String content = message.content;
                        // Message content uses the default font family at 15 in the accent color,
                        // unlike the speaker line.
                        TextStyleSpec contentStyle = TypographyHelper.createStyle(15, null, FontFamilies.DEFAULT, composer, 3462, 2);
                        TextHelper.text(content, null, AppColors.ACCENT, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, contentStyle, composer, 0, 0, 131066);
                        composer.endNode();
                    }
                    composer.endReplaceGroup();
                    composer.endNode();
                    return UnitResult.INSTANCE;
                }
            case 13:
                // Kind 13 delegates to renderSentences, which takes the same three arguments and
                // returns UnitResult.INSTANCE.
                return renderSentences(p1, p2, p3);
            case 14:
                {
                    RowScope scope = (RowScope) p1;
                    Composer composer = (Composer) p2;
                    if ((((Number) p3).intValue() & 0x11) == 16 && composer.getSkipping()) {
                        composer.skipToGroupEnd();
                    } else {
                        // optBoolean gives false when is_sample is missing, so rows without the
                        // field get the second label.
                        String label = ((JSONObject) this.data).optBoolean("is_sample") ? "\u79fb\u9664" : "\u5220\u9664";
                        TextStyleSpec style = TypographyHelper.createStyle(16, null, null, composer, 3078, 6);
                        TextHelper.text(label, null, AppColors.DANGER, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, style, composer, 0, 0, 131066);
                    }
                    return UnitResult.INSTANCE;
                }
            case 15:
                {
                    // The color is unpacked from p1, but neither icon body passes it to the
                    // renderer.
                    long color = ComposeBridge.packed(p1);
                    Composer composer = (Composer) p2;
                    int flags = ((Number) p3).intValue();
                    // The body is skipped only when the flags read as unchanged (0x10 set, 0x1
                    // clear) and shouldExecute says to skip.
                    if (composer.shouldExecute((flags & 0x11) != 16, flags & 1)) {
                        Alignments.ICON_RENDERER.drawDrawable((Drawable) this.data, composer, 48);
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return UnitResult.INSTANCE;
                }
            case 16:
                {
                    long color = ComposeBridge.packed(p1);
                    Composer composer = (Composer) p2;
                    int flags = ((Number) p3).intValue();
                    if (composer.shouldExecute((flags & 0x11) != 16, flags & 1)) {
                        // Draws the icon that the RemoteAction holds, through the same renderer
                        // used for the drawable body.
                        Alignments.ICON_RENDERER.drawIcon(((RemoteAction) this.data).getIcon(), composer, 48);
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return UnitResult.INSTANCE;
                }
            case 17:
                {
                    // p1 is the incoming modifier, which is extended with a graphics layer and
                    // returned instead of UnitResult.INSTANCE.
                    Modifier modifier = (Modifier) p1;
                    Composer composer = (Composer) p2;
                    ((Number) p3).intValue();
                    // This outer group stays open until just before the return.
                    composer.startReplaceableGroup(-1498516085);
                    // Scale animates with the fast spatial spec and alpha with the fast effects
                    // spec, both resolved from the motion scheme.
                    AnimSpec spatialSpec = MotionSchemes.resolve(MotionToken.FastSpatial, composer);
                    AnimSpec effectsSpec = MotionSchemes.resolve(MotionToken.FastEffects, composer);
                    VisibilityTransition transition = (VisibilityTransition) this.data;
                    StateCell current = transition.currentState;
                    ObservableValue target = transition.targetState;
                    // The start value comes from the transition's current state and the end value
                    // from its target state, so a value animates only while the two differ.
                    boolean currentVisible = (Boolean) current.get();
                    composer.startReplaceableGroup(-1553362193);
                    float full = 1.0F;
                    // The scale is 1.0 when visible and 0.8 when hidden; appearing grows 0.8 to
                    // 1.0 and disappearing shrinks back.
                    float initialScale = currentVisible ? 1.0F : 0.8F;
                    composer.endReplaceGroup();
                    Float initialScaleValue = initialScale;
                    boolean targetVisible = (Boolean) target.getValue();
                    composer.startReplaceableGroup(-1553362193);
                    float targetScale = targetVisible ? 1.0F : 0.8F;
                    composer.endReplaceGroup();
                    Float targetScaleValue = targetScale;
                    transition.checkState();
                    composer.startReplaceableGroup(386845748);
                    composer.endReplaceGroup();
                    AnimatedValue scale = LayoutHelper.animateFloat(transition, initialScaleValue, targetScaleValue, spatialSpec, composer, 196608);
                    boolean currentShown = (Boolean) transition.currentState.get();
                    composer.startReplaceableGroup(2073045083);
                    // The alpha is 1.0 when shown and 0.0 when hidden, so showing fades in from
                    // fully transparent.
                    float initialAlpha = currentShown ? 1.0F : 0.0F;
                    composer.endReplaceGroup();
                    Float initialAlphaValue = initialAlpha;
                    boolean targetShown = (Boolean) target.getValue();
                    composer.startReplaceableGroup(2073045083);
                    float targetAlpha = !targetShown ? 0.0F : full;
                    composer.endReplaceGroup();
                    Float targetAlphaValue = targetAlpha;
                    transition.checkState();
                    composer.startReplaceableGroup(-281714272);
                    composer.endReplaceGroup();
                    AnimatedValue alpha = LayoutHelper.animateFloat(transition, initialAlphaValue, targetAlphaValue, effectsSpec, composer, 196608);
                    // The same animated scale is applied to both axes, and the third value is the
                    // animated alpha. Mid-animation this might read as scale 0.9 and alpha 0.5.
                    Modifier layered = StateAndLayers.graphicsLayer(modifier, ((Number) scale.state.getValue()).floatValue(),
                            ((Number) scale.state.getValue()).floatValue(), ((Number) alpha.state.getValue()).floatValue(), 0.0F,
                            null, 131064);
                    // Closes the outer group opened at the start of this case before the modifier
                    // is returned.
                    composer.endReplaceGroup();
                    return layered;
                }
            default:
                {
                    Object scope = p1;
                    Composer composer = (Composer) p2;
                    ((Number) p3).intValue();
                    // data is the painter that fills the square image below.
                    Painter painter = (Painter) this.data;
                    // The image fills the width, and an aspect ratio of 1.0 makes its height equal
                    // its width.
                    Modifier aspect = Helpers.aspectRatio(SizeModifiers.fillWidth(Arrangement2.INSTANCE, 1.0F), 1.0F);
                    composer.startReplaceableGroup(1849434622);
                    Object remembered = composer.rememberedValue();
                    // The first draw block takes no inputs, so it is created once and reused; the
                    // second DrawLambda is created on each composition.
                    if (remembered == RememberSentinel.EMPTY) {
                        remembered = new DrawLambda(1);
                        composer.updateRememberedValue(remembered);
                    }
                    Callback1 drawBlock = (Callback1) remembered;
                    composer.endReplaceGroup();
                    Modifier drawn = StateAndLayers.drawWith(aspect, drawBlock);
                    // Gradient stops for the overlay drawn over the image.
                    ColorStop[] stops = new ColorStop[4];
                    // The base tone is opaque from 0 to 0.34, falls to 52% alpha at 0.62 and ends
                    // at FADE_TONE at 1.0, so only the lower part of the span fades.
                    Float start = 0.0F;
                    long baseTone = ColorValue.BASE_TONE;
                    long startColor = baseTone;
                    stops[0] = new ColorStop(start, startColor);
                    Float upper = 0.34F;
                    long upperColor = baseTone;
                    stops[1] = new ColorStop(upper, upperColor);
                    Float middle = 0.62F;
                    long faded = ColorValue.withAlpha(0.52F, baseTone);
                    long middleColor = faded;
                    stops[2] = new ColorStop(middle, middleColor);
                    Float end = 1.0F;
                    long fadeTone = ColorValue.FADE_TONE;
                    long endColor = fadeTone;
                    stops[3] = new ColorStop(end, endColor);
                    // The image gets both draw blocks and the gradient stops passed through an
                    // ArrayLambda.
                    PainterImage.show(painter, DrawModifiers.withDrawing(StateAndLayers.drawWith(drawn, new DrawLambda(0)), new ArrayLambda(27, stops)), true, composer, 392, 0);
                    return UnitResult.INSTANCE;
                }
        }
    }
}
