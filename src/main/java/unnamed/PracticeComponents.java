/*
 * Builds the screens of a daily practice flow in Compose by calling the Composer API directly.
 * Each composable opens a restart group and skips its body when its change bits show no new
 * arguments. Otherwise it emits layout nodes by hand and registers a lambda that runs it again
 * with the same arguments. dailyPracticeScreen draws a card whose word column calls wordItemRow
 * for each entry and then places dateSelector. practiceDialog stacks an optional
 * particleBackground, the session content, a footer with a continue button and a header with a
 * back button. Values that must survive recomposition sit in the composer's remembered slots and
 * are rebuilt only when their key bits change.
 */
package unnamed;

import android.content.Context;
import android.provider.Settings;

import java.time.LocalDate;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Iterator;
import java.util.List;

import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.Shape;
import androidx.compose.ui.layout.HorizontalAlignmentLine;
import androidx.compose.ui.text.TextStyle;
import androidx.compose.ui.text.font.FontFamily;
import androidx.compose.ui.text.font.FontWeight;
import androidx.compose.ui.unit.Density;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

/**
 * Every member is static, and because the class is abstract it cannot be instantiated itself.
 */
public abstract class PracticeComponents {

    /**
     * Body style for the phrase text in wordItemRow, built once in the static block at the end of
     * the class.
     */
    public static final TextStyle defaultTextStyle;

    /**
     * Emits one layout node whose measure policy is a RowMeasurePolicy built from progress, then
     * lets the caller's content lambda add the children. modifier2 and paddingValues get no
     * composer check of their own; their change slots come only from the caller's changedFlags.
     */
    public static final void animatedProgressRow(
            final float progress,
            Modifier modifier2,
            final Function2 paddingValues,
            Composer composer,
            final int changedFlags
    ) {
        composer.startRestartGroup(1902859351);
        // Slot bits for progress: 4 means it differs from the last pass and 2 means it is equal;
        // the caller's flags supply the other arguments' slots.
        int changed = (composer.changed(progress) ? 4 : 2) | changedFlags;
        // 0x93 keeps bit 0 plus the "same" bit of each of the three argument slots (0x2, 0x10,
        // 0x80), so the result equals 146 (0x92) only when all three read as unchanged and bit 0
        // is clear. Example: the caller passes 0x90 and progress is equal, giving 0x92, so the
        // body is skipped if the composer allows skipping.
        if ((changed & 0x93) == 146 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            Modifier modifier2Alpha = ColorModifier.alpha(modifier2, 1.0F);
            composer.startReplaceableGroup(5004770);
            // True only when progress was reported as changed. An equal value, or a slot left at
            // 0, keeps the remembered policy.
            boolean progressChanged = (changed & 0xe) == 4;
            Object rememberedPolicy = composer.rememberedValue();
            if (progressChanged || rememberedPolicy == ComposerEmpty.INSTANCE) {
                rememberedPolicy = new RowMeasurePolicy(0, progress);
                composer.updateRememberedValue(rememberedPolicy);
            }
            Alignment2 rowPolicy = (Alignment2) rememberedPolicy;
            composer.endReplaceableGroup();
            // The same sequence recurs for every node in this class: capture the key hash and
            // locals, materialize the modifier, start the node, create or reuse it, set policy,
            // locals and key hash, resolve, and finally set the modifier.
            final int hash = Long.hashCode(composer.getCompositeKeyHashCode());
            CompositionLocalMap currentCompositionLocalMap = composer.getCurrentCompositionLocalMap();
            final Modifier materialized = FlowCollector.materialize(composer, modifier2Alpha);
            final ComposerEffect constructor = ComposeNodeKeys.NODE_FACTORY;
            composer.startNode();
            // getInserting is true when this node is new to the composition; on later passes the
            // existing node is reused instead of being created again.
            if (composer.getInserting()) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            final NodeProperty set_MEASURE_POLICY = ComposeNodeKeys.SET_MEASURE_POLICY;
            ComposerHelper.setValue(set_MEASURE_POLICY, composer, rowPolicy);
            final NodeProperty set_LOCAL_MAP = ComposeNodeKeys.SET_LOCAL_MAP;
            ComposerHelper.setValue(set_LOCAL_MAP, composer, currentCompositionLocalMap);
            final NodeProperty set_COMPOSITE_KEY_HASH = ComposeNodeKeys.SET_COMPOSITE_KEY_HASH;
            ComposerHelper.setValue(set_COMPOSITE_KEY_HASH, composer, Integer.valueOf(hash));
            ComposerHelper.initNode(composer, ComposeNodeKeys.SET_RESOLVED);
            final NodeProperty set_MODIFIER = ComposeNodeKeys.SET_MODIFIER;
            ComposerHelper.setValue(set_MODIFIER, composer, materialized);
            // The content lambda emits its children into this node, so it has to run between
            // startNode and endNode.
            paddingValues.invoke(composer, 6);
            composer.endNode();
        }
        // endRestartGroup returns null when nothing in the group needs restarting; otherwise the
        // scope stores a lambda that calls this function again with the captured arguments.
        final ScopeUpdateScope endRestartGroup = composer.endRestartGroup();
        if (endRestartGroup != null) {
            endRestartGroup.updateScope(new ProgressRowUpdate(progress, modifier2, paddingValues, changedFlags));
        }
    }

    /**
     * Shows i as large display text followed by a one-character literal label, both on a shared
     * first baseline, inside a fixed-width centered box. Example: i = 5 renders "5" at size 88
     * followed by the label at size 18.
     */
    public static final void counterLabel(final int i, Composer composer, final int changedFlags) {
        composer.startRestartGroup(73411876);
        // Only the i slot is tested. The expression equals 2 when i compared equal and the caller
        // set no bit 0, so an unchanged number skips re-emitting both text blocks.
        if (((changedFlags | (composer.changed(i) ? 4 : 2)) & 3) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            final Modifier boxModifier = ColorModifier.width(Color3.INSTANCE, Dimens.ICON_WIDTH);
            final Alignment2 boxPolicy = Surface2.boxPolicy(Prefs.Companion.getCENTER(), false);
            final int hash = Long.hashCode(composer.getCompositeKeyHashCode());
            final CompositionLocalMap currentCompositionLocalMap = composer.getCurrentCompositionLocalMap();
            final Modifier materialized = FlowCollector.materialize(composer, boxModifier);
            final ComposerEffect constructor = ComposeNodeKeys.NODE_FACTORY;
            composer.startNode();
            if (composer.getInserting()) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            final NodeProperty set_MEASURE_POLICY = ComposeNodeKeys.SET_MEASURE_POLICY;
            ComposerHelper.setValue(set_MEASURE_POLICY, composer, boxPolicy);
            final NodeProperty set_LOCAL_MAP = ComposeNodeKeys.SET_LOCAL_MAP;
            ComposerHelper.setValue(set_LOCAL_MAP, composer, currentCompositionLocalMap);
            final NodeProperty set_COMPOSITE_KEY_HASH = ComposeNodeKeys.SET_COMPOSITE_KEY_HASH;
            ComposerHelper.setValue(set_COMPOSITE_KEY_HASH, composer, Integer.valueOf(hash));
            final NodeInitializer set_RESOLVED = ComposeNodeKeys.SET_RESOLVED;
            ComposerHelper.initNode(composer, set_RESOLVED);
            final NodeProperty set_MODIFIER = ComposeNodeKeys.SET_MODIFIER;
            ComposerHelper.setValue(set_MODIFIER, composer, materialized);
            final Alignment.Vertical centerVertically = Prefs.Companion.getBIAS_MIDDLE();
            LayoutHelpers.areEqual(centerVertically, centerVertically);
            LayoutHelpers.areEqual(centerVertically, Prefs.TOP);
            // The inner row is wrapped vertically around centerVertically, which centers it within
            // the box's height.
            final AlignmentCallback alignmentCallback = new AlignmentCallback(2, centerVertically);
            final WrapContentModifier wrapContent =
                    new WrapContentModifier(WrapDirection.Vertical, true, alignmentCallback, centerVertically);
            // The row is a second node nested in the box, and rowPolicy lays out the two texts
            // side by side from the start edge.
            final RowLayoutPolicy rowPolicy = RowPolicies.rowMeasurePolicy(Arrangements.START, Prefs.TOP, composer, 0);
            final int rowHash = Long.hashCode(composer.getCompositeKeyHashCode());
            final CompositionLocalMap rowLocalMap = composer.getCurrentCompositionLocalMap();
            final Modifier rowMaterialized = FlowCollector.materialize(composer, wrapContent);
            composer.startNode();
            if (composer.getInserting()) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            ComposerHelper.setValue(set_MEASURE_POLICY, composer, rowPolicy);
            ComposerHelper.setValue(set_LOCAL_MAP, composer, rowLocalMap);
            // applyCompositionKey takes the place of the separate key-hash setValue and the
            // SET_RESOLVED initNode used for the outer box.
            FloatHashing.applyCompositionKey(rowHash, composer, set_COMPOSITE_KEY_HASH, composer, set_RESOLVED);
            ComposerHelper.setValue(set_MODIFIER, composer, rowMaterialized);
            final String text = String.valueOf(i);
            final HorizontalAlignmentLine firstBaseline = AlignmentLines.FIRST_BASELINE;
            // Aligning both texts by FIRST_BASELINE puts the 88-size number and the 18-size label
            // on one baseline instead of aligning their top edges.
            final AlignByLineModifier baselineModifier = new AlignByLineModifier(firstBaseline);
            final long textColor = Theme.TEXT_STRONG;
            final FontFamily sans = GradientStops.SANS_FAMILY;
            final FontWeight displayWeight = FontWeights.WEIGHT_DISPLAY;
            final long fontSize = CallUiUtils.packIntToLong(88);
            final long letterSpacing = CallUiUtils.packIntToLong(0);
            final TextMeasureHolder platformTextStyle = new TextMeasureHolder();
            TextKit.textBlock(text, baselineModifier, textColor, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null,
                    TextStyles.create(0L, fontSize, displayWeight, sans, letterSpacing, null, 0, 0L, platformTextStyle, null,
                            16252761),
                    composer, 0, 0, 131064);
            // The label is a fixed literal, offset from the number by LABEL_PADDING, with its
            // style taken from GradientStops.fontFamily at size 18 and heading weight.
            TextKit.textBlock("\u53e5",
                    FlowCollector.padding(new AlignByLineModifier(firstBaseline), Dimens.LABEL_PADDING, 0.0F, 0.0F, 0.0F, 14),
                    textColor, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null,
                    GradientStops.fontFamily(18, FontWeights.WEIGHT_HEADING, null, composer, 3126, 4), composer, 6, 0,
                    131064);
            // The two endNode calls close the inner row and then the outer box, matching the two
            // startNode calls above.
            composer.endNode();
            composer.endNode();
        }
        final ScopeUpdateScope endRestartGroup = composer.endRestartGroup();
        if (endRestartGroup != null) {
            endRestartGroup.updateScope(new CounterLabelUpdate(i, changedFlags));
        }
    }

    /**
     * Draws the practice card: a titled column that lists the entries through wordItemRow in list
     * order, with dateSelector aligned to the bottom end of the outer box. An empty list emits no
     * rows but still draws the title and the selector. Change slots are 4/2 for arrayList by
     * instance, 32/16 for localDate by instance and 256/128 for selected by equality.
     */
    public static final void dailyPracticeScreen(final ArrayList<WordEntry> arrayList, final LocalDate localDate, final Integer selected, Composer composer, final int changedFlags) {
        composer.startRestartGroup(-1361481095);
        final int changed = changedFlags
                | (composer.changedInstance(arrayList) ? 4 : 2)
                | (composer.changedInstance(localDate) ? 32 : 16)
                | (composer.changed(selected) ? 256 : 128);
        // The body is skipped only when all three arguments read as unchanged.
        if ((changed & 0x93) == 146 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            // This factory has no key, so one instance lasts as long as this call site stays in
            // the composition; both shadow layers below receive it.
            composer.startReplaceableGroup(1849434622);
            Object rememberedValue = composer.rememberedValue();
            final Object empty = ComposerEmpty.INSTANCE;
            if (rememberedValue == empty) {
                rememberedValue = new MeasurePolicyFactory();
                composer.updateRememberedValue(rememberedValue);
            }
            final MeasurePolicyFactory measurePolicyFactory = (MeasurePolicyFactory) rememberedValue;
            composer.endReplaceableGroup();
            final Density density = (Density) composer.consume(DensityLocals.LocalDensity);
            final Color3 root = Color3.INSTANCE;
            final Modifier outerModifier = LayoutHelpers.withTopPadding(ColorModifier.alpha(root, 1.0F), -1.1F);
            final Alignment2 boxPolicy = Surface2.boxPolicy(Prefs.Companion.getTOP_START(), false);
            final int hash = Long.hashCode(composer.getCompositeKeyHashCode());
            final CompositionLocalMap currentCompositionLocalMap = composer.getCurrentCompositionLocalMap();
            final Modifier materialized = FlowCollector.materialize(composer, outerModifier);
            final ComposerEffect constructor = ComposeNodeKeys.NODE_FACTORY;
            composer.startNode();
            if (composer.getInserting()) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            final NodeProperty set_MEASURE_POLICY = ComposeNodeKeys.SET_MEASURE_POLICY;
            ComposerHelper.setValue(set_MEASURE_POLICY, composer, boxPolicy);
            final NodeProperty set_LOCAL_MAP = ComposeNodeKeys.SET_LOCAL_MAP;
            ComposerHelper.setValue(set_LOCAL_MAP, composer, currentCompositionLocalMap);
            final NodeProperty set_COMPOSITE_KEY_HASH = ComposeNodeKeys.SET_COMPOSITE_KEY_HASH;
            ComposerHelper.setValue(set_COMPOSITE_KEY_HASH, composer, Integer.valueOf(hash));
            final NodeInitializer set_RESOLVED = ComposeNodeKeys.SET_RESOLVED;
            ComposerHelper.initNode(composer, set_RESOLVED);
            final NodeProperty set_MODIFIER = ComposeNodeKeys.SET_MODIFIER;
            ComposerHelper.setValue(set_MODIFIER, composer, materialized);
            final EmptyPolicy instance = EmptyPolicy.INSTANCE;
            // Two withShadow layers are stacked on the card, the inner one with 0.1F, 5 and 10 and
            // the outer one with 0.05F, 1 and 2, and both use the remembered factory.
            final Modifier cardModifier = ModifierFactory.withShadow(
                    ModifierFactory.withShadow(ColorModifier.alpha(root, 1.0F), measurePolicyFactory, 0.1F, 5, 10, 0L, 0.0F, 48),
                    measurePolicyFactory, 0.05F, 1, 2, 0L, 0.0F, 48);
            composer.startReplaceableGroup(5004770);
            // The SeriesMapper is built from the current Density, so it is rebuilt whenever the
            // density local changes.
            final boolean densityChanged = composer.changed(density);
            Object drawCallback = composer.rememberedValue();
            if (densityChanged || drawCallback == empty) {
                drawCallback = new SeriesMapper(density, 3);
                composer.updateRememberedValue(drawCallback);
            }
            final ValueKey onDraw = (ValueKey) drawCallback;
            composer.endReplaceableGroup();
            final Modifier drawnModifier = SetOps.withClickHandler(cardModifier, onDraw);
            final float lineGap = Dimens.LINE_GAP;
            final float padding = Spacings.SMALL;
            // The second padding value adds LINE_GAP to SMALL, so it is larger than the SMALL used
            // in the first and third positions, and LARGE fills the last one.
            final Modifier paddedModifier = FlowCollector.paddingRect(drawnModifier, padding, lineGap + padding, padding, Spacings.LARGE);
            final Arrangement.Vertical centerVertical = Arrangements.CENTER_VERTICAL;
            final Alignment.Horizontal biasTop = Prefs.Companion.getBIAS_START();
            final ColumnMeasurePolicy columnArrangement = ComposeDefaults.columnArrangement(centerVertical, biasTop, composer, 0);
            final int hash2 = Long.hashCode(composer.getCompositeKeyHashCode());
            final CompositionLocalMap currentCompositionLocalMap2 = composer.getCurrentCompositionLocalMap();
            final Modifier materialized2 = FlowCollector.materialize(composer, paddedModifier);
            composer.startNode();
            if (composer.getInserting()) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            ComposerHelper.setValue(set_MEASURE_POLICY, composer, columnArrangement);
            ComposerHelper.setValue(set_LOCAL_MAP, composer, currentCompositionLocalMap2);
            FloatHashing.applyCompositionKey(hash2, composer, set_COMPOSITE_KEY_HASH, composer, set_RESOLVED);
            ComposerHelper.setValue(set_MODIFIER, composer, materialized2);
            final Modifier modifier2Width = ColorModifier.width(root, 20);
            final Alignment2 boxPolicy2 = Surface2.boxPolicy(Prefs.Companion.getCENTER_START(), false);
            final int hash3 = Long.hashCode(composer.getCompositeKeyHashCode());
            final CompositionLocalMap currentCompositionLocalMap3 = composer.getCurrentCompositionLocalMap();
            final Modifier materialized3 = FlowCollector.materialize(composer, modifier2Width);
            composer.startNode();
            if (composer.getInserting()) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            ComposerHelper.setValue(set_MEASURE_POLICY, composer, boxPolicy2);
            ComposerHelper.setValue(set_LOCAL_MAP, composer, currentCompositionLocalMap3);
            FloatHashing.applyCompositionKey(hash3, composer, set_COMPOSITE_KEY_HASH, composer, set_RESOLVED);
            ComposerHelper.setValue(set_MODIFIER, composer, materialized3);
            final FontFamily sans = GradientStops.SANS_FAMILY;
            final TextStyle titleStyle = TextStyles.copy(
                    GradientStops.fontFamily(12, FontWeights.WEIGHT_NORMAL, null, composer, 3126, 4), 0L, 0L, null, null,
                    CallUiUtils.packDouble(0.5), null, 0L, null, null, 16777087);
            // The title is a fixed literal in TEXT_DIM, styled by copying the size-12
            // normal-weight style with a value packed from 0.5.
            TextKit.textBlock("\u4eca\u65e5\u82f1\u8bed\u7ec3\u4e60", null, Theme.TEXT_DIM, 0L, null, null, 0L, null, 0L, 0,
                    false, 0, 0, null, titleStyle, composer, 6, 0, 131066);
            composer.endNode();
            // Spacer of Spacings.MEDIUM between the title box and the word column.
            FlowBuilders.spacer(composer, ColorModifier.width(root, Spacings.MEDIUM));
            final ColumnMeasurePolicy wordColumn =
                    ComposeDefaults.columnArrangement(Arrangements.spacedBy(Dimens.ROW_GAP), biasTop, composer, 6);
            final int hash4 = Long.hashCode(composer.getCompositeKeyHashCode());
            final CompositionLocalMap currentCompositionLocalMap4 = composer.getCurrentCompositionLocalMap();
            final Modifier materialized4 = FlowCollector.materialize(composer, root);
            composer.startNode();
            if (composer.getInserting()) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            ComposerHelper.setValue(set_MEASURE_POLICY, composer, wordColumn);
            ComposerHelper.setValue(set_LOCAL_MAP, composer, currentCompositionLocalMap4);
            FloatHashing.applyCompositionKey(hash4, composer, set_COMPOSITE_KEY_HASH, composer, set_RESOLVED);
            ComposerHelper.setValue(set_MODIFIER, composer, materialized4);
            // Rows are emitted by position without keys, so after an insertion or removal each
            // later row is compared against a different WordEntry. wordItemRow then re-parses
            // wherever the word text differs.
            composer.startReplaceableGroup(860704927);
            final int size = arrayList.size();
            int index = 0;
            while (index < size) {
                final Object entry = arrayList.get(index);
                index++;
                wordItemRow((WordEntry) entry, composer, 0);
            }
            // HashUtils.endGroups closes what was opened around the loop before dateSelector is
            // emitted.
            HashUtils.endGroups(composer, false, true, true);
            final Modifier selectorModifier =
                    FlowCollector.padding(instance.align(root, Prefs.Companion.getBOTTOM_END()), 0.0F, 0.0F, Spacings.SMALL, 0.0F, 11);
            // changed >> 3 & 0x7e moves this function's localDate bits (16/32) and selected bits
            // (128/256) into dateSelector's first two slots (2/4 and 16/32). Example: a changed
            // date with an equal selection gives 32 | 128 = 160, and 160 >> 3 = 20 = 4 | 16, so
            // dateSelector sees the date as changed and the selection as equal without asking the
            // composer again.
            dateSelector(localDate, selected, ComposeUtils.paddingRow(0.0F, Dimens.SPACING, 1, selectorModifier), composer,
                    changed >> 3 & 0x7e);
            composer.endNode();
        }
        final ScopeUpdateScope endRestartGroup = composer.endRestartGroup();
        if (endRestartGroup != null) {
            endRestartGroup.updateScope(new ActionLambda4(arrayList, localDate, selected, changedFlags, 5));
        }
    }

    /**
     * Draws a strip of height MARGIN through renderCard, using a remembered CalendarDrawer built
     * from the highlight color, selected, a remembered gesture config and date.
     */
    public static final void dateSelector(final LocalDate date, final Integer selected, final Modifier modifier, Composer composer, final int changedFlags) {
        composer.startRestartGroup(-2081083410);
        int changed;
        // A slot of 0 in changedFlags means the caller did not know whether that argument changed,
        // so only then is the composer asked. A non-zero slot, as dailyPracticeScreen passes, is
        // used as it is.
        if ((changedFlags & 0x6) == 0) {
            changed = (composer.changedInstance(date) ? 4 : 2) | changedFlags;
        } else {
            changed = changedFlags;
        }
        if ((changedFlags & 0x30) == 0) {
            changed |= composer.changed(selected) ? 32 : 16;
        }
        if ((changedFlags & 0x180) == 0) {
            changed |= composer.changed(modifier) ? 256 : 128;
        }
        if ((changed & 0x93) == 146 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            final long highlight = CalendarColors.HIGHLIGHT;
            final GestureConfig gestureConfig = GestureHelpers.rememberGestureConfig(4, composer, 6, 0);
            final Modifier modifier2 = ColorModifier.height(modifier, Dimens.MARGIN);
            composer.startReplaceableGroup(-1224400529);
            // (changed & 0x70) == 32 is the case where selected changed; the drawer is also
            // rebuilt when the gesture config or the date instance differs. The non-short-circuit
            // | makes every changed() call run on each pass, which keeps the composer's stored
            // comparison slots in step.
            final boolean invalid = (changed & 0x70) == 32 | composer.changed(gestureConfig) | composer.changedInstance(date);
            Object drawCallback = composer.rememberedValue();
            if (invalid || drawCallback == ComposerEmpty.INSTANCE) {
                final CalendarDrawer calendarDrawer = new CalendarDrawer(highlight, selected, gestureConfig, date, 2);
                composer.updateRememberedValue(calendarDrawer);
                drawCallback = calendarDrawer;
            }
            final ValueKey onDraw = (ValueKey) drawCallback;
            composer.endReplaceableGroup();
            ComposeUtils.renderCard(modifier2, onDraw, composer, 0);
        }
        final ScopeUpdateScope endRestartGroup = composer.endRestartGroup();
        if (endRestartGroup != null) {
            endRestartGroup.updateScope(new DateSelectorUpdate(date, selected, modifier, changedFlags, 7));
        }
    }

    /**
     * Builds a TextStyle in the default family with the given color, size, weight and letter
     * spacing. Both numbers go through packFloatBits with 1L << 32 as the second argument, the
     * same packing wordItemRow uses for its 9.5 index size. The other styles here pass 0L as the
     * style color and give the color to textBlock instead; this one puts it on the style.
     */
    public static final TextStyle createTextStyle(long color, float fontSize, final FontWeight fontWeight, float letterSpacing) {
        final FontFamily default_FAMILY = GradientStops.DEFAULT_FAMILY;
        final long packFloatBits = CallUiUtils.packFloatBits(fontSize, 4294967296L);
        final long packedSpacing = CallUiUtils.packFloatBits(letterSpacing, 4294967296L);
        final TextMeasureHolder platformTextStyle = new TextMeasureHolder();
        return TextStyles.create(color, packFloatBits, fontWeight, default_FAMILY, packedSpacing, null, 0, 0L, platformTextStyle, null, 16252760);
    }

    /**
     * Draws 180 randomly placed particles through renderCard, driven by a progress state handed to
     * a launched effect, and stops drawing once the completed flag is true. Skipping depends only
     * on the caller's bits for modifier, because no composer.changed check is made here.
     */
    public static final void particleBackground(Modifier modifier, Composer composer, final int changedFlags) {
        composer.startRestartGroup(1541906925);
        if ((changedFlags & 0x3) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            composer.startReplaceableGroup(1849434622);
            Object rememberedValue = composer.rememberedValue();
            final Object empty = ComposerEmpty.INSTANCE;
            // The particle list has no key, so the random layout is made once per call-site
            // lifetime and stays fixed across recompositions.
            if (rememberedValue == empty) {
                // Seed the generator from the current time, split into its low and high words.
                final long nanoTime = System.nanoTime();
                final int low = (int) nanoTime;
                final int high = (int) (nanoTime >> 32);
                final int inverted = ~low;
                // The state words are filled by hand: low, high, two zero words, the inverse of
                // low, and a counter mixed from low shifted left by 10 and high shifted right by
                // 4.
                final XorWowRandom randomWithLongSeed = new XorWowRandom();
                randomWithLongSeed.state0 = low;
                randomWithLongSeed.state1 = high;
                randomWithLongSeed.state2 = 0;
                randomWithLongSeed.state3 = 0;
                randomWithLongSeed.state4 = inverted;
                randomWithLongSeed.counter = low << 10 ^ high >>> 4;
                if ((high | low | inverted) == 0) {
                    throw new IllegalArgumentException("Initial state must have at least one non-zero element.");
                }
                // Sixty-four discarded draws move the generator away from its raw seed state
                // before any value is used.
                for (int warmUp = 0; warmUp < 64; warmUp++) {
                    randomWithLongSeed.nextInt();
                }
                final ArrayList<Particle> particles = new ArrayList<>(180);
                int index = 0;
                while (index < 180) {
                    // The random value is shifted by -90 and converted from degrees to radians.
                    // Example: a value of 0 gives -90°, or -π/2, so cos is 0, sin is -1, and the
                    // offset points straight up on a canvas whose y grows downward; a value of 30
                    // gives -60°, which leans right.
                    final float angle = (nextRandomInRange(randomWithLongSeed, 0.0F, 60.0F) + -90.0F) * 3.1415927F / 180.0F;
                    // Distance comes from nextRandomInRange with 600 and 300, and the x and y
                    // offsets below are the cosine and sine of the angle scaled by it.
                    final float distance = nextRandomInRange(randomWithLongSeed, 600.0F, 300.0F);
                    final double angleRadians = angle;
                    final List palette = Theme.PALETTE;
                    // Colors cycle through Theme.PALETTE by index, so with four palette entries
                    // particle 5 takes entry 1. An empty palette makes index % size throw
                    // ArithmeticException. Odd-indexed particles get true for the boolean
                    // argument.
                    particles.add(new Particle(((Color2) palette.get(index % palette.size())).value, index % 2 == 1,
                            randomWithLongSeed.nextFloat() * 0.1F, nextRandomInRange(randomWithLongSeed, 3.5F, 0.6F),
                            (float) Math.cos(angleRadians) * distance, (float) Math.sin(angleRadians) * distance,
                            nextRandomInRange(randomWithLongSeed, 3.0F, 6.0F), nextRandomInRange(randomWithLongSeed, 0.9F, 0.3F),
                            randomWithLongSeed.nextFloat() * 360.0F));
                    index++;
                }
                composer.updateRememberedValue(particles);
                rememberedValue = particles;
            }
            final List list2 = (List) rememberedValue;
            // The progress state starts at 0 and is handed to both the launched effect and the
            // draw callback.
            Object rememberedValue2 = HashUtils.rememberValue(1849434622, composer, false);
            if (rememberedValue2 == empty) {
                rememberedValue2 = new ProgressState(0.0F);
                composer.updateRememberedValue(rememberedValue2);
            }
            final ProgressState progressState = (ProgressState) rememberedValue2;
            Object rememberedValue3 = HashUtils.rememberValue(1849434622, composer, false);
            if (rememberedValue3 == empty) {
                // completed starts false; the effect receives it, and the early return below reads
                // it.
                rememberedValue3 = AppHelpers.createMutableState(Boolean.FALSE);
                composer.updateRememberedValue(rememberedValue3);
            }
            final MutableState completed = (MutableState) rememberedValue3;
            composer.endReplaceableGroup();
            composer.startReplaceableGroup(-1633490746);
            Object jsonRequestJob2 = composer.rememberedValue();
            if (jsonRequestJob2 == empty) {
                jsonRequestJob2 = new JsonRequestJob2(progressState, completed);
                composer.updateRememberedValue(jsonRequestJob2);
            }
            final Function2 animationEffect = (Function2) jsonRequestJob2;
            composer.endReplaceableGroup();
            // Unit.INSTANCE is passed as the effect key, a constant that never differs between
            // passes.
            JsonUtils.launchedEffect(animationEffect, composer, Unit.INSTANCE);
            // Once completed is true the function closes its restart group and returns without
            // drawing, so the particles vanish while a restart scope stays registered.
            if ((Boolean) completed.getValue()) {
                final ScopeUpdateScope endRestartGroup = composer.endRestartGroup();
                if (endRestartGroup != null) {
                    endRestartGroup.updateScope(new ParticleUpdate(changedFlags, 2, modifier));
                }
                return;
            }
            composer.startReplaceableGroup(-1633490746);
            // The draw callback is rebuilt only when the list instance changes, and the unkeyed
            // remember above keeps handing back the same list object.
            final boolean particlesChanged = composer.changedInstance(list2);
            Object drawCallback = composer.rememberedValue();
            if (particlesChanged || drawCallback == empty) {
                drawCallback = new SuspendStateMachine(12, list2, progressState);
                composer.updateRememberedValue(drawCallback);
            }
            final kotlin.jvm.functions.Function1 onDraw = (kotlin.jvm.functions.Function1) drawCallback;
            composer.endReplaceableGroup();
            ComposeUtils.renderCard(modifier, onDraw, composer, 6);
        }
        final ScopeUpdateScope endRestartGroup2 = composer.endRestartGroup();
        if (endRestartGroup2 != null) {
            endRestartGroup2.updateScope(new ParticleUpdate(changedFlags, 3, modifier));
        }
    }

    /**
     * Passes a uniform draw in [0, 1) doubled, the constant 1, spread and center to
     * FloatHashing.mapRandom. Each call uses exactly one nextFloat from the shared generator, so
     * the order of calls in particleBackground decides which value each particle field gets.
     */
    public static final float nextRandomInRange(final XorWowRandom randomWithLongSeed, final float center, final float spread) {
        return FloatHashing.mapRandom(randomWithLongSeed.nextFloat() * 2, 1, spread, center);
    }

    /**
     * Full-screen dialog on an ACCENT background. It shows particles once completed is set and
     * system animations are not off, the session content in the middle, a footer with the continue
     * button and a header with a back button. Change slots are 4/2 for practiceSession, 32/16 for
     * onBack and 256/128 for onContinue, each checked by instance.
     */
    public static final void practiceDialog(final PracticeSession practiceSession, final Function0 onBack, final Function0 onContinue, Composer composer, final int changedFlags) {
        composer.startRestartGroup(-1787562925);
        final int bits = changedFlags
                | (composer.changedInstance(practiceSession) ? 4 : 2)
                | (composer.changedInstance(onBack) ? 32 : 16)
                | (composer.changedInstance(onContinue) ? 256 : 128);
        if ((bits & 0x93) == 146 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            // bits & 0x70 forwards only onBack's change slot to the back dispatcher.
            ComposeUtils.provideBackDispatcher(false, onBack, composer, bits & 0x70, 1);
            final Context context = (Context) composer.consume(ContextLocals.LocalContext);
            composer.startReplaceableGroup(1849434622);
            Object rememberedValue = composer.rememberedValue();
            final Object empty = ComposerEmpty.INSTANCE;
            // The setting is read once and remembered without a key, so a change to it while the
            // dialog stays shown is not seen until this slot is rebuilt. A missing setting counts
            // as 1.0.
            if (rememberedValue == empty) {
                // System animations turned off: the particle effect is skipped.
                rememberedValue = Settings.Global.getFloat(context.getContentResolver(), "animator_duration_scale", 1.0F) == 0.0F;
                composer.updateRememberedValue(rememberedValue);
            }
            final boolean booleanValue = (Boolean) rememberedValue;
            composer.endReplaceableGroup();
            // currentCallback is the key for rebuilding the completion effect below.
            final ValueKey currentCallback = FlowBuilders.rememberCurrentCallback(composer);
            composer.startReplaceableGroup(1849434622);
            Object rememberedValue2 = composer.rememberedValue();
            if (rememberedValue2 == empty) {
                rememberedValue2 = AppHelpers.createMutableState(Boolean.FALSE);
                composer.updateRememberedValue(rememberedValue2);
            }
            final MutableState completed = (MutableState) rememberedValue2;
            Object rememberedValue3 = HashUtils.rememberValue(1849434622, composer, false);
            if (rememberedValue3 == empty) {
                rememberedValue3 = AppHelpers.createMutableState(Boolean.FALSE);
                composer.updateRememberedValue(rememberedValue3);
            }
            final MutableState continueClicked = (MutableState) rememberedValue3;
            composer.endReplaceableGroup();
            composer.startReplaceableGroup(-1633490746);
            // The completion lambda is rebuilt when currentCallback changes and receives
            // completed, the flag that gates the particle background.
            final boolean callbackChanged = composer.changed(currentCallback);
            Object effectValue = composer.rememberedValue();
            if (callbackChanged || effectValue == empty) {
                effectValue = new SuspendLambdaTask(currentCallback, completed, null, 24);
                composer.updateRememberedValue(effectValue);
            }
            final Function2 completionEffect = (Function2) effectValue;
            composer.endReplaceableGroup();
            JsonUtils.launchedEffect(completionEffect, composer, Unit.INSTANCE);
            final Color3 root = Color3.INSTANCE;
            final Modifier fullSize = ColorModifier.fillMaxSize(root, 1.0F);
            final long accent = Theme.ACCENT;
            final Shape defaultShape = BrushUtils.DEFAULT_SHAPE;
            final Modifier backgroundModifier = CoroutineLauncher.background(fullSize, accent, defaultShape);
            final Alignment topStart = Prefs.Companion.getTOP_START();
            final Alignment2 boxPolicy = Surface2.boxPolicy(topStart, false);
            final int hashCode = Long.hashCode(composer.getCompositeKeyHashCode());
            final CompositionLocalMap currentCompositionLocalMap = composer.getCurrentCompositionLocalMap();
            final Modifier materialized = FlowCollector.materialize(composer, backgroundModifier);
            final ComposerEffect constructor = ComposeNodeKeys.NODE_FACTORY;
            composer.startNode();
            if (composer.getInserting()) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            final NodeProperty set_MEASURE_POLICY = ComposeNodeKeys.SET_MEASURE_POLICY;
            ComposerHelper.setValue(set_MEASURE_POLICY, composer, boxPolicy);
            final NodeProperty set_LOCAL_MAP = ComposeNodeKeys.SET_LOCAL_MAP;
            ComposerHelper.setValue(set_LOCAL_MAP, composer, currentCompositionLocalMap);
            final NodeProperty set_COMPOSITE_KEY_HASH = ComposeNodeKeys.SET_COMPOSITE_KEY_HASH;
            ComposerHelper.setValue(set_COMPOSITE_KEY_HASH, composer, Integer.valueOf(hashCode));
            final NodeInitializer set_RESOLVED = ComposeNodeKeys.SET_RESOLVED;
            ComposerHelper.initNode(composer, set_RESOLVED);
            final NodeProperty set_MODIFIER = ComposeNodeKeys.SET_MODIFIER;
            ComposerHelper.setValue(set_MODIFIER, composer, materialized);
            final EmptyPolicy instance = EmptyPolicy.INSTANCE;
            composer.startReplaceableGroup(31192189);
            // The particles get their own replaceable group so that the slots after it keep their
            // positions whether or not the particles are emitted.
            if ((Boolean) completed.getValue() && !booleanValue) {
                particleBackground(ColorModifier.fillMaxSize(root, 1.0F), composer, 6);
            }
            composer.endReplaceableGroup();
            final Modifier contentSize = ColorModifier.fillMaxSize(root, 1.0F);
            final InsetsSpec topInsets = SetOps.TOP_INSETS;
            final Modifier topInset = SetOps.withCallback(contentSize, topInsets);
            // headerHeight is shared by the content padding and the header row emitted last, so
            // the content begins below the header's height.
            final float headerHeight = 56;
            final Modifier contentModifier = FlowCollector.padding(topInset, 0.0F, headerHeight, 0.0F, 0.0F, 13);
            final InsetsSpec bottomInsets = SetOps.BOTTOM_INSETS;
            // The content wraps practiceSession through rememberStateHolder under a fixed key, and
            // the container is adjusted for the bottom window insets as well as the top ones.
            SetOps.CenteredContainer(SetOps.withCallback(contentModifier, bottomInsets), null,
                    ComposeUtils.rememberStateHolder(-149624273, new ComposeLambda(2, practiceSession), composer), composer,
                    3072, 6);
            final Modifier bottomModifier = ColorModifier.alpha(instance.align(root, Prefs.Companion.getBOTTOM_CENTER()), 1.0F);
            final ColumnMeasurePolicy columnArrangement =
                    ComposeDefaults.columnArrangement(Arrangements.CENTER_VERTICAL, Prefs.Companion.getBIAS_START(), composer, 0);
            final int hashCode2 = Long.hashCode(composer.getCompositeKeyHashCode());
            final CompositionLocalMap currentCompositionLocalMap2 = composer.getCurrentCompositionLocalMap();
            final Modifier materialized2 = FlowCollector.materialize(composer, bottomModifier);
            composer.startNode();
            if (composer.getInserting()) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            ComposerHelper.setValue(set_MEASURE_POLICY, composer, columnArrangement);
            ComposerHelper.setValue(set_LOCAL_MAP, composer, currentCompositionLocalMap2);
            FloatHashing.applyCompositionKey(hashCode2, composer, set_COMPOSITE_KEY_HASH, composer, set_RESOLVED);
            ComposerHelper.setValue(set_MODIFIER, composer, materialized2);
            // A box of ICON_SIZE, tinted through ColorUtils.colorOf, sits above the footer in the
            // bottom column.
            Surface2.box(CoroutineLauncher.tintWith(ColorModifier.width(ColorModifier.alpha(root, 1.0F), Dimens.ICON_SIZE),
                    ColorUtils.colorOf(0.0F, 0.0F, 0.0F, 15, 0L)), composer, 0);
            final Modifier footerBackground =
                    SetOps.withCallback(CoroutineLauncher.background(ColorModifier.alpha(root, 1.0F), accent, defaultShape), bottomInsets);
            final float contentPadding = Spacings.CONTENT;
            final Modifier footerModifier =
                    FlowCollector.padding(footerBackground, contentPadding, 0.0F, contentPadding, contentPadding, 2);
            final Alignment2 footerPolicy = Surface2.boxPolicy(topStart, false);
            final int hashCode3 = Long.hashCode(composer.getCompositeKeyHashCode());
            final CompositionLocalMap currentCompositionLocalMap3 = composer.getCurrentCompositionLocalMap();
            final Modifier materialized3 = FlowCollector.materialize(composer, footerModifier);
            composer.startNode();
            if (composer.getInserting()) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            ComposerHelper.setValue(set_MEASURE_POLICY, composer, footerPolicy);
            ComposerHelper.setValue(set_LOCAL_MAP, composer, currentCompositionLocalMap3);
            FloatHashing.applyCompositionKey(hashCode3, composer, set_COMPOSITE_KEY_HASH, composer, set_RESOLVED);
            ComposerHelper.setValue(set_MODIFIER, composer, materialized3);
            composer.startReplaceableGroup(-1633490746);
            // Only onContinue's slot is used here: 256 means the callback changed, so
            // ContinueAction is rebuilt around the new callback; otherwise the remembered action
            // is reused.
            final boolean continueChanged = (bits & 0x380) == 256;
            Object clickValue = composer.rememberedValue();
            MutableState clickedState;
            if (!continueChanged && clickValue != empty) {
                clickedState = continueClicked;
            } else {
                // The assignment inside the call makes clickedState point at continueClicked in
                // this branch too, so both branches read the same state.
                clickValue = new ContinueAction(onContinue, clickedState = continueClicked, 0);
                composer.updateRememberedValue(clickValue);
            }
            final ClickCallback onContinueClick = (ClickCallback) clickValue;
            composer.endReplaceableGroup();
            // The fourth argument is the inverse of continueClicked, the same state object that
            // ContinueAction holds, so the button flips when that state becomes true.
            Surfaces.PrimaryButton("\u63a5\u7740\u7ec3\u53e3\u8bed\u5bf9\u8bdd", onContinueClick, null,
                    !(Boolean) clickedState.getValue(), false, false, null, composer, 6, 116);
            // Closes the footer box and then the bottom column.
            composer.endNode();
            composer.endNode();
            // The header is emitted last inside the outer box, so it is drawn above the content
            // and the particles.
            final Modifier headerModifier = FlowCollector.padding(
                    ColorModifier.width(SetOps.withCallback(root, topInsets), headerHeight), Spacings.MEDIUM, 0.0F, 0.0F,
                    0.0F, 14);
            final Alignment2 headerPolicy = Surface2.boxPolicy(Prefs.Companion.getCENTER_START(), false);
            final int hashCode4 = Long.hashCode(composer.getCompositeKeyHashCode());
            final CompositionLocalMap currentCompositionLocalMap4 = composer.getCurrentCompositionLocalMap();
            final Modifier materialized4 = FlowCollector.materialize(composer, headerModifier);
            composer.startNode();
            if (composer.getInserting()) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            ComposerHelper.setValue(set_MEASURE_POLICY, composer, headerPolicy);
            ComposerHelper.setValue(set_LOCAL_MAP, composer, currentCompositionLocalMap4);
            FloatHashing.applyCompositionKey(hashCode4, composer, set_COMPOSITE_KEY_HASH, composer, set_RESOLVED);
            ComposerHelper.setValue(set_MODIFIER, composer, materialized4);
            final Modifier buttonSize = ColorModifier.height(root, 44);
            final Shape shape = androidx.compose.foundation.shape.RoundedCornerShapeKt.getCircleShape();
            // bits >> 3 & 0xE moves onBack's 16/32 bits into IconButton's first slot (2/4).
            // Example: a changed onBack gives 32 >> 3 = 4.
            Surfaces.IconButton(onBack,
                    CoroutineLauncher.background(ModifierFactory.withShadow(buttonSize, shape, 0.0F, 0.0F, 0.0F, 0L, 0.0F, 62),
                            Color2.TRANSPARENT, shape),
                    false, DialogIcons.BACK, composer, bits >> 3 & 0xE | 0xC00, 4);
            // Closes the header box and then the outer box.
            composer.endNode();
            composer.endNode();
        }
        final ScopeUpdateScope endRestartGroup = composer.endRestartGroup();
        if (endRestartGroup != null) {
            endRestartGroup.updateScope(new ActionLambda4(practiceSession, onBack, onContinue, changedFlags, 4));
        }
    }

    /**
     * One word row: a two-digit index in a fixed-width column and the parsed phrase filling the
     * rest, both on a shared first baseline, then a spacer and a faint divider indented past the
     * index column.
     */
    public static final void wordItemRow(final WordEntry wordEntry, Composer composer, final int changedFlags) {
        composer.startRestartGroup(1669327778);
        // wordEntry is compared with equals, so an equal entry skips the whole row.
        if (((changedFlags | (composer.changed(wordEntry) ? 4 : 2)) & 0x3) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            final String word = wordEntry.word;
            composer.startReplaceableGroup(5004770);
            final boolean wordChanged = composer.changed(word);
            Object parseEmphasis = composer.rememberedValue();
            final Object empty = ComposerEmpty.INSTANCE;
            // Parsing is keyed only on the word string, so a change to other WordEntry fields
            // alone does not re-parse.
            if (wordChanged || parseEmphasis == empty) {
                final List rules = EmphasisParser.RULES;
                parseEmphasis = EmphasisParser.parseEmphasis(wordEntry.word);
                composer.updateRememberedValue(parseEmphasis);
            }
            final ParsedText phraseData = (ParsedText) parseEmphasis;
            Object rememberedValue = HashUtils.rememberValue(1849434622, composer, false);
            if (rememberedValue == empty) {
                // Starts as null, and the same state object is handed to both the draw callback
                // and the layout callback below.
                rememberedValue = AppHelpers.createMutableState(null);
                composer.updateRememberedValue(rememberedValue);
            }
            final MutableState mutableState = (MutableState) rememberedValue;
            composer.endReplaceableGroup();
            final Density marker = (Density) composer.consume(DensityLocals.LocalDensity);
            final ColumnMeasurePolicy columnArrangement =
                    ComposeDefaults.columnArrangement(Arrangements.CENTER_VERTICAL, Prefs.Companion.getBIAS_START(), composer, 0);
            final int hash = Long.hashCode(composer.getCompositeKeyHashCode());
            final CompositionLocalMap currentCompositionLocalMap = composer.getCurrentCompositionLocalMap();
            final Color3 root = Color3.INSTANCE;
            final Modifier materialized = FlowCollector.materialize(composer, root);
            final ComposerEffect constructor = ComposeNodeKeys.NODE_FACTORY;
            composer.startNode();
            if (composer.getInserting()) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            final NodeProperty set_MEASURE_POLICY = ComposeNodeKeys.SET_MEASURE_POLICY;
            ComposerHelper.setValue(set_MEASURE_POLICY, composer, columnArrangement);
            final NodeProperty set_LOCAL_MAP = ComposeNodeKeys.SET_LOCAL_MAP;
            ComposerHelper.setValue(set_LOCAL_MAP, composer, currentCompositionLocalMap);
            final NodeProperty set_COMPOSITE_KEY_HASH = ComposeNodeKeys.SET_COMPOSITE_KEY_HASH;
            ComposerHelper.setValue(set_COMPOSITE_KEY_HASH, composer, Integer.valueOf(hash));
            final NodeInitializer set_RESOLVED = ComposeNodeKeys.SET_RESOLVED;
            ComposerHelper.initNode(composer, set_RESOLVED);
            final NodeProperty set_MODIFIER = ComposeNodeKeys.SET_MODIFIER;
            ComposerHelper.setValue(set_MODIFIER, composer, materialized);
            final RowLayoutPolicy rowPolicy = RowPolicies.rowMeasurePolicy(Arrangements.START, Prefs.TOP, composer, 0);
            final int hash2 = Long.hashCode(composer.getCompositeKeyHashCode());
            final CompositionLocalMap currentCompositionLocalMap2 = composer.getCurrentCompositionLocalMap();
            final Modifier materialized2 = FlowCollector.materialize(composer, root);
            composer.startNode();
            if (composer.getInserting()) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            ComposerHelper.setValue(set_MEASURE_POLICY, composer, rowPolicy);
            ComposerHelper.setValue(set_LOCAL_MAP, composer, currentCompositionLocalMap2);
            FloatHashing.applyCompositionKey(hash2, composer, set_COMPOSITE_KEY_HASH, composer, set_RESOLVED);
            ComposerHelper.setValue(set_MODIFIER, composer, materialized2);
            // Zero-padded to two digits: index 7 gives "07", 12 stays "12", 123 stays "123" and -3
            // gives "-3".
            final String indexText = String.format("%02d", Arrays.copyOf(new Object[] { Integer.valueOf(wordEntry.index) }, 1));
            final float titleSize = Dimens.TITLE_SIZE;
            final Modifier indexWidth = ColorModifier.fixedWidth(root, titleSize);
            final HorizontalAlignmentLine firstBaseline = AlignmentLines.FIRST_BASELINE;
            final Modifier indexModifier = indexWidth.then(new AlignByLineModifier(firstBaseline));
            final long indexColor = Theme.TEXT_MUTED;
            final FontFamily default_FAMILY = GradientStops.DEFAULT_FAMILY;
            // 9.5 is packed with 1L << 32, the same packing that createTextStyle uses for its
            // size.
            final long indexFontSize = CallUiUtils.packFloatBits(9.5F, 4294967296L);
            final long letterSpacing = CallUiUtils.packIntToLong(0);
            final TextMeasureHolder platformTextStyle = new TextMeasureHolder();
            TextKit.textBlock(indexText, indexModifier, indexColor, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null,
                    TextStyles.create(0L, indexFontSize, null, default_FAMILY, letterSpacing, null, 0, 0L, platformTextStyle, null,
                            16252765),
                    composer, 0, 0, 131064);
            final String text = phraseData.text;
            final Modifier textModifier = RowModifiers.fillRemaining().then(new AlignByLineModifier(firstBaseline));
            composer.startReplaceableGroup(-1746271574);
            // Rebuilt when the density local changes or a new ParsedText instance comes from the
            // parse above. The non-short-circuit | runs both changed() calls each time, so both
            // values are stored.
            final boolean invalid = composer.changed(marker) | composer.changedInstance(phraseData);
            Object drawCallback = composer.rememberedValue();
            MutableState selectedWord;
            if (!invalid && drawCallback != empty) {
                selectedWord = mutableState;
            } else {
                drawCallback = new WordItemScope(marker, phraseData, selectedWord = mutableState, 5);
                composer.updateRememberedValue(drawCallback);
            }
            final ValueKey onDraw = (ValueKey) drawCallback;
            composer.endReplaceableGroup();
            final Modifier drawnText = SetOps.withClickHandler(textModifier, onDraw);
            final long textColor = Theme.TEXT_DIM;
            composer.startReplaceableGroup(5004770);
            Object layoutCallback = composer.rememberedValue();
            // StateHandler has no key, so it is created once and keeps the selectedWord state,
            // which is the same remembered object on every pass.
            if (layoutCallback == empty) {
                layoutCallback = new StateHandler(selectedWord, 6);
                composer.updateRememberedValue(layoutCallback);
            }
            final ValueKey onTextLayout = (ValueKey) layoutCallback;
            composer.endReplaceableGroup();
            TextKit.textBlock(text, drawnText, textColor, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, onTextLayout,
                    defaultTextStyle, composer, 0, 14155776, 65528);
            composer.endNode();
            FlowBuilders.spacer(composer, ColorModifier.width(root, Dimens.ROW_GAP));
            // The divider is padded by titleSize, the width of the index column, so it lines up
            // under the phrase; its color is TEXT_DIM at 0.09 alpha.
            Surface2.box(CoroutineLauncher.background(
                    ColorModifier.width(ColorModifier.alpha(FlowCollector.padding(root, titleSize, 0.0F, 0.0F, 0.0F, 14), 1.0F),
                            Dimens.DIVIDER_HEIGHT),
                    Color2.withAlpha(0.09F, textColor), BrushUtils.DEFAULT_SHAPE), composer, 0);
            composer.endNode();
        }
        final ScopeUpdateScope endRestartGroup = composer.endRestartGroup();
        if (endRestartGroup != null) {
            endRestartGroup.updateScope(new WordItemUpdate(wordEntry, changedFlags, 4));
        }
    }

    /**
     * Builds a path for a card whose packed size holds the width in the high 32 bits and the
     * height in the low 32 bits as float bits. A zero or negative width or height returns the
     * empty path. Otherwise it spaces notches evenly along the top edge. With perforated set it
     * returns only short vertical strokes beside each notch; without it, it outlines the whole
     * card with keyhole notches and rounded bottom corners.
     */
    public static final PathRef buildWavePath(final long size, final Density marker, final boolean perforated) {
        final PathRef obtainPath = PathFactory.obtainPath();
        final int widthBits = (int) (size >> 32);
        if (!(Float.intBitsToFloat(widthBits) <= 0.0F)) {
            final int heightBits = (int) (size & 0xffffffffL);
            if (!(Float.intBitsToFloat(heightBits) <= 0.0F)) {
                // The notch count is the width divided by the per-item width in pixels, rounded,
                // and at least 1. Example: a width of 300 px with density × ITEM_WIDTH of 100 px
                // gives max = 3, step = 100 and anchors at 50, 150 and 250.
                final int max = Math.max(1, FlowCollector.roundToInt(Float.intBitsToFloat(widthBits) / (marker.getDensity() * Dimens.ITEM_WIDTH)));
                final float step = Float.intBitsToFloat(widthBits) / max;
                final float px = (marker.getDensity() * Dimens.DIAMETER);
                final float two = 2;
                final float radius = px / two;
                // halfGap is half the opening cut into the top edge. centerY puts the circle's
                // center one radius plus the larger of one density unit or 0.65 radius below the
                // edge.
                final float halfGap = 0.32F * radius;
                final float centerY = Math.max((marker.getDensity() * 1), 0.65F * radius) + radius;
                final float sqrt = (float) Math.sqrt(Math.max(0.0F, radius * radius - halfGap * halfGap));
                // notchDepth is the y at which the lines x = center ± halfGap meet the upper side
                // of the circle. Example: radius 10 and density 3 give halfGap 3.2, centerY 16.5,
                // sqrt ≈ 9.474 and notchDepth ≈ 7.03.
                final float notchDepth = centerY - sqrt;
                final IndexRange range = IndexRange.until(0, max);
                final ArrayList<Float> centerAnchors = new ArrayList<>(CollectionUtils.sizeOf(range));
                final Iterator iterator = range.iterator();
                while (true) {
                    final IndexRangeIterator rangeIterator = (IndexRangeIterator) iterator;
                    if (!rangeIterator.hasNext) {
                        break;
                    }
                    // Each anchor sits in the middle of its step: (i + 0.5) × step.
                    centerAnchors.add(Float.valueOf((rangeIterator.nextInt() + 0.5F) * step));
                }
                if (perforated) {
                    // Perforated edge: only the tear lines at both sides of every notch.
                    final int count = centerAnchors.size();
                    int index = 0;
                    while (index < count) {
                        final Float[] edges = new Float[2];
                        final Object anchor = centerAnchors.get(index);
                        index++;
                        final float centerX = ((Number) anchor).floatValue();
                        edges[0] = centerX - halfGap;
                        edges[1] = centerX + halfGap;
                        final Iterator edgeIterator = ArrayOps.listOf(edges).iterator();
                        while (edgeIterator.hasNext()) {
                            final float edgeX = ((Number) edgeIterator.next()).floatValue();
                            // Each stroke runs from the top edge down to notchDepth as its own
                            // subpath, and the path is left open.
                            obtainPath.moveTo(edgeX, 0.0F);
                            obtainPath.lineTo(edgeX, notchDepth);
                        }
                    }
                    return obtainPath;
                }
                final double negativeSqrt = -sqrt;
                // startAngle is the circle point at the left side of the opening and endAngle the
                // point at the right side, pushed back a full turn so the sweep goes the long way
                // round through the bottom. Example with radius 10: start ≈ -1.896 rad and end ≈
                // -1.246 - 6.283 = -7.529, a sweep of about -5.63 rad, or 323 degrees.
                final float startAngle = (float) Math.atan2(negativeSqrt, -halfGap);
                final float endAngle = (float) Math.atan2(negativeSqrt, halfGap) - 6.2831855F;
                // The corner radius is capped at half the shorter side, so the two bottom curves
                // cannot overlap.
                final float corner = Math.min((marker.getDensity() * Dimens.CORNER_RADIUS),
                        Math.min(Float.intBitsToFloat(widthBits), Float.intBitsToFloat(heightBits)) / two);
                // The outline starts above the bottom-left corner and climbs the left side, which
                // leaves the two top corners square.
                obtainPath.moveTo(0.0F, Float.intBitsToFloat(heightBits) - corner);
                obtainPath.lineTo(0.0F, 0.0F);
                final int count = centerAnchors.size();
                int index = 0;
                while (index < count) {
                    final Object anchor = centerAnchors.get(index);
                    index++;
                    final float centerX = ((Number) anchor).floatValue();
                    final float leftEdge = centerX - halfGap;
                    obtainPath.lineTo(leftEdge, 0.0F);
                    obtainPath.lineTo(leftEdge, notchDepth);
                    // Semicircular notch drawn as 24 line segments.
                    for (int segment = 1; segment < 25; segment++) {
                        // Segment 24 lands exactly on endAngle, the right intersection point, so
                        // the following lineTo rises straight to the top edge.
                        final double angle = (endAngle - startAngle) * segment / 24.0F + startAngle;
                        obtainPath.lineTo((float) Math.cos(angle) * radius + centerX, (float) Math.sin(angle) * radius + centerY);
                    }
                    obtainPath.lineTo(centerX + halfGap, 0.0F);
                }
                obtainPath.lineTo(Float.intBitsToFloat(widthBits), 0.0F);
                obtainPath.lineTo(Float.intBitsToFloat(widthBits), Float.intBitsToFloat(heightBits) - corner);
                // Each quadTo uses the true corner point as its control, rounding the bottom-right
                // corner here and the bottom-left corner two calls later.
                obtainPath.quadTo(Float.intBitsToFloat(widthBits), Float.intBitsToFloat(heightBits),
                        Float.intBitsToFloat(widthBits) - corner, Float.intBitsToFloat(heightBits));
                obtainPath.lineTo(corner, Float.intBitsToFloat(heightBits));
                obtainPath.quadTo(0.0F, Float.intBitsToFloat(heightBits), 0.0F, Float.intBitsToFloat(heightBits) - corner);
                obtainPath.close();
                return obtainPath;
            }
        }
        // Reached only when the width or height is not positive, with nothing added to the path.
        return obtainPath;
    }

    static {
        // defaultTextStyle uses the default family at normal weight, with 12 in the size position
        // and 0 letter spacing in createTextStyle's order. It also puts 20 in the slot that
        // createTextStyle leaves at 0L and adds a ShadowStyle of the default color with zero
        // values.
        final FontFamily default_FAMILY = GradientStops.DEFAULT_FAMILY;
        final FontWeight normal = FontWeights.WEIGHT_NORMAL;
        final long packInt12 = CallUiUtils.packIntToLong(12);
        final long packInt20 = CallUiUtils.packIntToLong(20);
        final long packInt0 = CallUiUtils.packIntToLong(0);
        final TextMeasureHolder windowsPlatformTextStyle = new TextMeasureHolder();
        final ShadowStyle shadowStyle = new ShadowStyle(ColorDefaults.DEFAULT_COLOR, 0, 0);
        defaultTextStyle = TextStyles.create(0L, packInt12, normal, default_FAMILY, packInt0, null, 0, packInt20, windowsPlatformTextStyle, shadowStyle, 15073113);
    }

}
