/*
 * Draws text cards and listening cards by driving the Compose Composer directly. TextCard picks a
 * CardPalette by creator.template and creator.look, from the static lists or from inline hex
 * values. It turns the card JSON's content or cover_hook into an AnnotatedRange and wraps the
 * result in a clickable bordered card. JsonCard derives a CardPreview and a colon-joined key from
 * two JSON objects and hands them to TaskCards.taskCard. ContentCard builds one listening template
 * from CoverImage, ContentText, StyledText, Highlight and LayoutBox. Each method that takes a
 * Composer opens a restart group, folds its arguments into a dirty bit mask, skips when that mask
 * reads unchanged, and registers a lambda that replays the same arguments.
 */
package unnamed;

import android.graphics.Color;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import org.json.JSONObject;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.ui.Modifier;
import androidx.compose.foundation.layout.BoxWithConstraintsScope;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.unit.Density;

import kotlin.Pair;
import kotlin.Triple;
import kotlin.sequences.Sequence;
import kotlin.text.MatchGroup;
import kotlin.text.MatchResult;
import kotlin.text.Regex;

/**
 * Abstract and holding only static members: five six-row palette lists, two color helpers and the
 * composables that read them.
 */
public abstract class ContentCardsKt {
    // Palettes are indexed by the template variant.
    public static final List defaultPalettes = ListHelpers.listOf(new CardPalette[]{
            createPalette("FFFFFF", "302D29", "8E877C", "BEB8AC", "302D29"),
            createPalette("F6F3EB", "302D29", "91897C", "E8CBC7", "302D29"),
            createPalette("FFFDFA", "465574", "8C94A7", "9AA7C1", "21376D"),
            createPalette("E1E1DC", "374A56", "8B9598", "D9CDBB", "374A56"),
            createPalette("F2EEE5", "79484E", "AA8587", "C8ACAC", "8C2531"),
            createPalette("F0F3F5", "3E505F", "8B9AA5", "CBD6DF", "3E505F")
    });
    /**
     * Read by TextCard only for template colorBlock, indexed by creator.look.
     */
    public static final List colorBlockPalettes = ListHelpers.listOf(new CardPalette[]{
            createPalette("E9EEF7", "526078", "8D9AAF", "344868", "FFFFFF"),
            createPalette("292E36", "BEC4CD", "838D9C", "F1F3F6", "292E36"),
            createPalette("FAF7F1", "785761", "AA9396", "763C48", "FFFDF8"),
            createPalette("E8E7E5", "444D75", "9295A3", "424C82", "E9E5F4"),
            createPalette("B7CDDF", "344F68", "718DA4", "294864", "FFFFFF"),
            createPalette("294C91", "F0C6AA", "B5B7C8", "F0C6AA", "294C91")
    });
    /**
     * Read for template coloredNote. Row 2 also seeds the listeningColorField palette when look is
     * 1, with its accent swapped for another value.
     */
    public static final List coloredNotePalettes = ListHelpers.listOf(new CardPalette[]{
            createPalette("CFD7E2", "2E2D2B", "77818F", "B6C2D2", "2E2D2B"),
            createPalette("FFF3C7", "302D27", "958665", "EFD991", "302D27"),
            createPalette("EBEBEB", "2E2D2B", "838383", "D2D2D2", "2E2D2B"),
            createPalette("F8F5ED", "292723", "817B70", "E5DDCD", "292723"),
            createPalette("EDE8E5", "503D44", "8B767D", "D9C9C9", "503D44"),
            createPalette("F2EBE1", "3C342C", "918374", "DED0BD", "3C342C")
    });
    /**
     * Read by TextCard only for template notebook, indexed by creator.look.
     */
    public static final List notebookPalettes = ListHelpers.listOf(new CardPalette[]{
            createPalette("F1F3F4", "2B485D", "586974", "BED0DC", "2B485D"),
            createPalette("FCFCF8", "303B42", "59666E", "B95942", "303B42"),
            createPalette("FAF4EA", "183F70", "586C82", "D6D9D9", "183F70"),
            createPalette("F6F2E8", "244E7A", "546B81", "AF563B", "244E7A"),
            createPalette("EAE6DF", "2E2D2B", "5B7491", "C9DAE7", "2E2D2B"),
            createPalette("F3EDDD", "24508C", "586974", "E8D17F", "24508C")
    });
    /**
     * Read for template illustration. In every row the text, accent and emphasis strings are
     * identical, so those three roles share one color.
     */
    public static final List illustrationPalettes = ListHelpers.listOf(new CardPalette[]{
            createPalette("FAFAF8", "363636", "8F8F8F", "363636", "363636"),
            createPalette("F2ECEC", "423D3E", "8E898A", "423D3E", "423D3E"),
            createPalette("ECEDED", "373A3C", "8A8D8F", "373A3C", "373A3C"),
            createPalette("ECEAE7", "695047", "9B8C85", "695047", "695047"),
            createPalette("F7F8FA", "4B5D76", "8C9BAC", "4B5D76", "4B5D76"),
            createPalette("F3EFE7", "504A43", "9B948C", "504A43", "504A43")
    });

    /**
     * Shows the image named by str in a full-width box clipped to CardDimens.IMAGE_CORNER, with a
     * LayoutBox badge inset by 8 in the bottom-end corner. The box is square when square is true
     * and 16:9 otherwise, since 1.7777778 is 16/9. Bit 2 of defaults replaces modifier with
     * Color3.EMPTY, and bit 4 forces square to false. Slots in changed are str at bits 1 to 3,
     * modifier at 4 to 6 and square at 7 to 9. A nonzero slot means the caller already decided
     * that argument, so composer.changed is not called for it.
     */
    public static final void CoverImage(String str, Modifier modifier, boolean square, Composer composer, int changed, int defaults) {
        composer.startRestartGroup(-1330673344);
        int dirty;
        // A slot reads 4 when the argument differs from the last composition and 2 when it
        // matches. OR-ing changed keeps whatever the caller supplied for the other slots.
        if ((changed & 6) == 0) {
            dirty = (composer.changed(str) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        int modifierDefault = defaults & 2;
        // A defaulted modifier is marked 0x30. Its bit 4 is what the skip test reads as unchanged,
        // so a default never forces the body to run.
        if (modifierDefault != 0) {
            dirty |= 0x30;
        } else if ((changed & 0x30) == 0) {
            dirty |= composer.changed(modifier) ? 32 : 16;
        }
        int squareDefault = defaults & 4;
        if (squareDefault != 0) {
            dirty |= 0x180;
        } else if ((changed & 0x180) == 0) {
            dirty |= composer.changed(square) ? 256 : 128;
        }
        // 0x93 picks bit 0 and the low bit of each slot, and 146 is 2 + 16 + 128. The body is
        // therefore skipped only when all three arguments read unchanged, bit 0 is clear and the
        // composer allows skipping. If str changed, its slot reads 4, bit 1 is clear and the body
        // runs.
        if ((dirty & 0x93) == 146 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            // Color3.EMPTY is both the default modifier and the start of each child modifier chain
            // below.
            Color3 emptyModifier = Color3.EMPTY;
            if (modifierDefault != 0) {
                modifier = emptyModifier;
            }
            if (squareDefault != 0) {
                square = false;
            }
            // Order matters here. fillMaxWidth then aspectRatio derives the height from the width,
            // so a 320-wide cover is 180 tall when square is false. The clip is applied last, to
            // the box that holds both the image and the badge.
            Modifier bg = BoxContainer.clip(JsonUtils.aspectRatio(ColorModifier.fillMaxWidth(modifier, 1.0F), square ? 1.0F : 1.7777778F), new RoundedShape(CardDimens.IMAGE_CORNER));
            MeasurePolicy boxMeasurePolicy = Surface2.boxPolicy(Alignment.Companion.getTopStart(), false);
            // The key hash and the current locals are read before startNode. createNode runs only
            // while inserting; otherwise the existing node is reused. The setters then configure
            // measure policy, locals, key hash and modifier in that order.
            int compositeKeyHash = Long.hashCode(composer.getCompositeKeyHashCode());
            CompositionLocalMap locals = composer.getCurrentCompositionLocalMap();
            Modifier materialized = LayoutHelper.materialize(composer, bg);
            NodeFactoryRef factory = ComposeNodeKeys.CONSTRUCTOR;
            composer.startNode();
            if (composer.getInserting()) {
                composer.createNode(factory);
            } else {
                composer.useNode();
            }
            ComposerHelper.set(ComposeNodeKeys.SET_MEASURE_POLICY, composer, boxMeasurePolicy);
            ComposerHelper.set(ComposeNodeKeys.SET_LOCALS, composer, locals);
            Integer keyHash = compositeKeyHash;
            ComposerHelper.set(ComposeNodeKeys.SET_KEY_HASH, composer, keyHash);
            ComposerHelper.applyKeyHash(composer, ComposeNodeKeys.APPLY_KEY_HASH);
            ComposerHelper.set(ComposeNodeKeys.SET_MODIFIER, composer, materialized);
            EmptyPolicy boxScope = EmptyPolicy.INSTANCE;
            // dirty & 0xe forwards str's slot unchanged to the image's first slot. 0x30 presets
            // its modifier slot as decided.
            ColorUtils.image(str, ColorModifier.fillMaxSize(emptyModifier, 1.0F), composer, dirty & 0xe | 0x30);
            // boxScope.align pins the badge to this box's bottom-end corner, and padding 8 keeps
            // it off the edge. changed 0 lets LayoutBox compare its modifier itself.
            LayoutBox(LayoutHelper.padding(boxScope.align(emptyModifier, Alignment.Companion.getBottomEnd()), 8), composer, 0);
            composer.endNode();
        }
        // The restart lambda receives the modifier after defaulting, and defaults is replayed too,
        // so a defaulted modifier is replaced by Color3.EMPTY again.
        Modifier finalModifier = modifier;
        // When endRestartGroup returns a scope, the lambda registered on it re-invokes CoverImage
        // with the same arguments and the original changed and defaults words.
        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new CoverImageRestart(str, finalModifier, square, changed, defaults, 1));
        }
    }

    /**
     * Prefixes "#" so callers pass bare hex digits such as "FFFFFF". Color.parseColor yields an
     * opaque ARGB int for six digits and throws IllegalArgumentException for a string it does not
     * recognise. ColorUtils.toColor turns that int into the long color value that palettes and
     * modifiers use here.
     */
    public static final long parseHexColor(String hex) {
        return ColorUtils.toColor(Color.parseColor("#" + hex));
    }

    /**
     * Each string goes through parseHexColor in the same positional order as the CardPalette
     * constructor. Swapping two arguments silently swaps the colors' roles.
     */
    public static final CardPalette createPalette(String background, String text, String secondaryText, String accent, String emphasis) {
        return new CardPalette(parseHexColor(background), parseHexColor(text), parseHexColor(secondaryText), parseHexColor(accent), parseHexColor(emphasis));
    }

    // Small dimmed circle with a spinner in its middle.
    public static final void LayoutBox(Modifier modifier, Composer composer, int changed) {
        // changed holds only the modifier's slot at bits 1 to 3. The callers here pass 0, so the
        // modifier is compared here, or 6, so the slot is treated as decided.
        composer.startRestartGroup(-1647310400);
        // The test masks bit 0 and bit 1 and skips only on 2, the modifier's unchanged bit. With
        // changed 6, as listeningFull passes, the comparison is bypassed and 6 & 3 is 2, so this
        // box skips whenever the composer is skipping.
        if ((((changed & 6) == 0 ? (composer.changed(modifier) ? 4 : 2) | changed : changed) & 3) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            // Modifier chain: squareSize 22, then a circle background of black at 34% alpha. The
            // center box policy below places the 14-sized white spinner in its middle.
            Modifier bg = Backgrounds.background(ColorModifier.squareSize(modifier, 22), Color2.withAlpha(0.34F, Color2.BLACK), ShapeDefaults.circle);
            MeasurePolicy boxMeasurePolicy = Surface2.boxPolicy(Alignment.Companion.getCenter(), false);
            int compositeKeyHash = Long.hashCode(composer.getCompositeKeyHashCode());
            CompositionLocalMap locals = composer.getCurrentCompositionLocalMap();
            Modifier materialized = LayoutHelper.materialize(composer, bg);
            NodeFactoryRef factory = ComposeNodeKeys.CONSTRUCTOR;
            composer.startNode();
            if (composer.getInserting()) {
                composer.createNode(factory);
            } else {
                composer.useNode();
            }
            ComposerHelper.set(ComposeNodeKeys.SET_MEASURE_POLICY, composer, boxMeasurePolicy);
            ComposerHelper.set(ComposeNodeKeys.SET_LOCALS, composer, locals);
            Integer keyHash = compositeKeyHash;
            ComposerHelper.set(ComposeNodeKeys.SET_KEY_HASH, composer, keyHash);
            ComposerHelper.applyKeyHash(composer, ComposeNodeKeys.APPLY_KEY_HASH);
            ComposerHelper.set(ComposeNodeKeys.SET_MODIFIER, composer, materialized);
            Backgrounds.spinner(false, 14, Color2.WHITE, true, composer, 3510, 0);
            composer.endNode();
        }
        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new OverlayRestart(changed, 4, modifier));
        }
    }

    /**
     * Draws a horizontal rule of height 1 across the available width, in color at 30% alpha, inset
     * 50 at the start, 26 at the top and 20 at the end. Only color's slot, bits 4 to 6, is
     * compared. cardBody is only handed on to the restart lambda.
     */
    public static final void Highlight(BoxWithConstraintsScope cardBody, long color, Composer composer, int changed) {
        composer.startRestartGroup(-741124548);
        // (dirty & 0x11) == 16 means bit 0 is clear and color reads unchanged. A changed color
        // reads 32 and forces the body to run.
        if ((((changed & 0x30) == 0 ? (composer.changed(color) ? 32 : 16) | changed : changed) & 0x11) == 16 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            float startPadding = 50;
            float endPadding = 20;
            float topPadding = 26;
            // The padding comes before fillMaxWidth in the chain, so the line fills what remains
            // after the insets. In a 300-wide parent it is 300 - 50 - 20 = 230 long.
            Surface2.box(Backgrounds.background(ColorModifier.height(ColorModifier.fillMaxWidth(LayoutHelper.paddingDefault(Color3.EMPTY, startPadding, topPadding, endPadding, 0.0F, 8), 1.0F), 1), Color2.withAlpha(0.3F, color), Shapes.RECTANGLE), composer, 0);
        }
        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new HighlightRestart(cardBody, color, changed, 1));
        }
    }

    /**
     * Draws one canvas dot whose width is 18 and whose height is 18 when active and 16 otherwise.
     * activeColor and modifier are compared on each call whatever changed says. active's slot,
     * bits 1 to 3, comes only from changed.
     */
    public static final void Dot(boolean active, long activeColor, Modifier modifier, Composer composer, int changed) {
        composer.startRestartGroup(511217691);
        // This OR does not check whether the caller already filled the activeColor slot (bits 4 to
        // 6) or the modifier slot (bits 7 to 9), so both are compared every time.
        int dirty = (composer.changed(activeColor) ? 32 : 16) | changed | (composer.changed(modifier) ? 256 : 128);
        // The body skips only when bit 1 from changed, activeColor's 16 and modifier's 128 are all
        // set, bit 0 is clear and the composer is skipping.
        if ((dirty & 0x93) == 146 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            float activeSize = 18;
            Modifier dotModifier = ColorModifier.size(modifier, activeSize, active ? activeSize : 16);
            composer.startReplaceGroup(-1633490746);
            // Rebuilds the painter when color's slot reads exactly changed (32), when active
            // changes, or on first composition. Otherwise the remembered painter is reused.
            int colorChanged = ((dirty & 0x70) == 32 | composer.changed(active)) ? 1 : 0;
            Object remembered = composer.rememberedValue();
            if (colorChanged != 0 || remembered == ComposerEmpty.VALUE) {
                remembered = new DotPainter(1, activeColor, active);
                composer.updateRememberedValue(remembered);
            }
            // The cast holds because this remembered slot only ever receives DotPainter instances.
            DrawBlock painter = (DrawBlock) remembered;
            composer.endReplaceGroup();
            // The canvas takes its size from dotModifier and is drawn by the remembered painter.
            // Flags 0 let canvas compare both arguments.
            ComposeUi.canvas(dotModifier, painter, composer, 0);
        }
        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new ProgressLambda(active, activeColor, modifier, changed));
        }
    }

    /**
     * Renders text as a label in IntWrapper.LABEL_WEIGHT, with a fixed height of 12, font size 10
     * sp, line height 12 sp and letter spacing 1 sp. Bit 4 of defaults replaces modifier with
     * Color3.EMPTY. ContentCard passes null together with defaults 4 for exactly that case.
     */
    public static final void StyledText(String text, long color, Modifier modifier, Composer composer, int changed, int defaults) {
        composer.startRestartGroup(1731113760);
        // text's slot honours changed, but color's slot, bits 4 to 6, is compared on every call.
        int dirty = ((changed & 6) == 0 ? (composer.changed(text) ? 4 : 2) | changed : changed) | (composer.changed(color) ? 32 : 16);
        int modifierDefault = defaults & 4;
        Modifier modifier2 = modifier;
        if (modifierDefault != 0) {
            dirty |= 0x180;
        } else if ((changed & 0x180) == 0) {
            dirty |= composer.changed(modifier) ? 256 : 128;
        }
        if ((dirty & 0x93) == 146 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            if (modifierDefault != 0) {
                modifier2 = Color3.EMPTY;
            }
            Modifier textModifier = ColorModifier.height(modifier2, 12);
            long fontSize = CallUiUtils.sp(10);
            long lineHeight = CallUiUtils.sp(12);
            long letterSpacing = CallUiUtils.sp(1);
            // dirty & 0xe forwards text's slot to the first slot of Texts.text. dirty << 3 & 0x380
            // moves color from bits 4 to 6 into bits 7 to 9, its third-argument slot, so a changed
            // color reads 32, shifts to 256 and stays inside 0x380. 0x6186000 presets some of the
            // remaining slots.
            Texts.text(text, textModifier, color, fontSize, IntWrapper.LABEL_WEIGHT, null, letterSpacing, null, lineHeight, 0, false, 0, 0, null, null, composer,
                    dirty & 0xe | 0x6186000 | dirty << 3 & 0x380, 48, 259752);
        }
        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            // The lambda receives modifier2, which is Color3.EMPTY when defaulted, and it also
            // replays defaults.
            scope.updateScope(new StyledTextRestart(text, color, modifier2, changed, defaults));
        }
    }

    /**
     * Lays out one card body chosen by templateId at runtime. listeningPlayer, listeningVinyl and
     * listeningFull each have their own layout. Every other id, including listeningMagazine,
     * listeningUnderline and listeningColorField, shares a labelled column whose text block a
     * second switch picks. label is the image reference given to CoverImage and ColorUtils.image,
     * and content is the annotated text. Slots run from cardBody at bits 1 to 3 up to height at
     * bits 19 to 21.
     */
    public static final void ContentCard(BoxWithConstraintsScope cardBody, String templateId, int variant, AnnotatedRange content, String label, CardPalette palette, float height, Composer composer, int changed) {
        Alignment topStart = Alignment.Companion.getTopStart();
        long textColor = palette.text;
        Alignment.Horizontal startAlignment = Alignment.Companion.getStart();
        composer.startRestartGroup(344006808);
        int dirty = (changed & 6) == 0 ? (composer.changed(cardBody) ? 4 : 2) | changed : changed;
        if ((changed & 0x30) == 0) {
            dirty |= composer.changed(templateId) ? 32 : 16;
        }
        if ((changed & 0x180) == 0) {
            dirty |= composer.changed(variant) ? 256 : 128;
        }
        if ((changed & 0xc00) == 0) {
            // When the caller sets bit 12 (0x1000), content is compared with changedInstance,
            // otherwise with changed. Either way the slot gets 2048 or 1024.
            dirty |= ((changed & 0x1000) == 0 ? composer.changed(content) : composer.changedInstance(content)) ? 2048 : 1024;
        }
        if ((changed & 0x6000) == 0) {
            dirty |= composer.changed(label) ? 16384 : 8192;
        }
        if ((0x30000 & changed) == 0) {
            dirty |= composer.changed(palette) ? 131072 : 65536;
        }
        if ((0x180000 & changed) == 0) {
            dirty |= composer.changed(height) ? 1048576 : 524288;
        }
        // 0x92493 masks bit 0 and the low bit of all seven slots. 599186 is 2 + 16 + 128 + 1024 +
        // 8192 + 65536 + 524288, so every argument must read unchanged for the body to be skipped.
        if ((dirty & 0x92493) == 599186 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            Color3 emptyModifier = Color3.EMPTY;
            Object emptyValue = ComposerEmpty.VALUE;
            // A null templateId makes this String switch throw NullPointerException. Each branch
            // opens a replace group with its own key, so a change of template replaces the subtree
            // instead of matching it against another template's slots.
            switch (templateId) {
                case "listeningPlayer": {
                    composer.startReplaceGroup(516228498);
                    composer.startReplaceGroup(-121895165);
                    // Only variant 0 draws the gradient, but the enclosing replace group opens for
                    // every variant, so the groups that follow keep the same position.
                    if (variant == 0) {
                        Modifier insetModifier = cardBody.matchParentSize(emptyModifier);
                        // Three stops fill the whole card through matchParentSize: white at 6%
                        // alpha at 0, fully transparent at 0.45, and black at 22% alpha at 1.
                        Pair[] stops = new Pair[3];
                        Float topStop = 0.0F;
                        long topColor = Color2.withAlpha(0.06F, Color2.WHITE);
                        Color2 topColorValue = new Color2(topColor);
                        stops[0] = new Pair(topStop, topColorValue);
                        Float middleStop = 0.45F;
                        long middleColor = Color2.TRANSPARENT;
                        Color2 middleColorValue = new Color2(middleColor);
                        stops[1] = new Pair(middleStop, middleColorValue);
                        Float bottomStop = 1.0F;
                        long bottomColor = Color2.withAlpha(0.22F, Color2.BLACK);
                        Color2 bottomColorValue = new Color2(bottomColor);
                        stops[2] = new Pair(bottomStop, bottomColorValue);
                        Surface2.box(Backgrounds.backgroundBrush(insetModifier, LdBrushes.INSTANCE.verticalGradient(stops, 0.0F, 0.0F, 14)), composer, 0);
                    }
                    composer.endReplaceGroup();
                    Modifier columnModifier = LayoutHelper.padding(ColorModifier.heightRange(height, 0.0F, 2, emptyModifier), 20);
                    ColumnPolicy columnMeasurePolicy = ComposeDefaults.columnPolicy(Arrangements.TOP, startAlignment, composer, 0);
                    int compositeKeyHash = Long.hashCode(composer.getCompositeKeyHashCode());
                    CompositionLocalMap locals = composer.getCurrentCompositionLocalMap();
                    Modifier materialized = LayoutHelper.materialize(composer, columnModifier);
                    NodeFactoryRef factory = ComposeNodeKeys.CONSTRUCTOR;
                    composer.startNode();
                    if (composer.getInserting()) {
                        composer.createNode(factory);
                    } else {
                        composer.useNode();
                    }
                    NodeSetter setMeasurePolicy = ComposeNodeKeys.SET_MEASURE_POLICY;
                    ComposerHelper.set(setMeasurePolicy, composer, columnMeasurePolicy);
                    NodeSetter setLocals = ComposeNodeKeys.SET_LOCALS;
                    ComposerHelper.set(setLocals, composer, locals);
                    Integer keyHash = compositeKeyHash;
                    NodeSetter setKeyHash = ComposeNodeKeys.SET_KEY_HASH;
                    ComposerHelper.set(setKeyHash, composer, keyHash);
                    KeyApplier applyKeyHash = ComposeNodeKeys.APPLY_KEY_HASH;
                    ComposerHelper.applyKeyHash(composer, applyKeyHash);
                    NodeSetter setModifier = ComposeNodeKeys.SET_MODIFIER;
                    ComposerHelper.set(setModifier, composer, materialized);
                    float cornerRadius = CardDimens.IMAGE_CORNER;
                    RoundedShape borderShape = new RoundedShape(cornerRadius);
                    // Variant 0 casts black shadows at 0.45 and 0.3 alpha; any other variant uses
                    // Theme.CONTRAST at 0.16 and 0.1. A wide shadow (10, 14) and a tight one (1,
                    // 1.5) are stacked on the cover's rounded shape.
                    long shadowColor = variant == 0 ? Color2.BLACK : Theme.CONTRAST;
                    Modifier coverModifier = Shadows.shadow(Shadows.shadow(emptyModifier, borderShape, variant == 0 ? 0.45F : 0.16F, 10, 14, shadowColor, 0.0F, 32), borderShape,
                            variant == 0 ? 0.3F : 0.1F, 1, (float) 1.5, shadowColor, 0.0F, 32);
                    // dirty >> 12 moves label's slot from bits 13 to 15 down to bits 1 to 3, the
                    // first slot of CoverImage, so a changed label reads 16384 and becomes 4. &
                    // 0xe drops bit 0, and 0x180 presets the slot of the constant square argument.
                    int labelFlags = dirty >> 12;
                    CoverImage(label, coverModifier, true, composer, labelFlags & 0xe | 0x180, 0);
                    FlowBuilders.spacer(composer, ColorModifier.height(emptyModifier, 16));
                    // dirty >> 9 & 0xe moves content from bits 10 to 12 to bits 1 to 3, so 2048
                    // becomes 4. labelFlags & 0x70 moves palette from bits 16 to 18 to bits 4 to
                    // 6, so 131072 becomes 32. 8 makes ContentText compare content by instance.
                    // defaults 12 sets bits 4 and 8, so emphasized and overlay both fall back to
                    // false.
                    ContentText(content, palette, false, false, composer, 8 | dirty >> 9 & 0xe | labelFlags & 0x70, 12);
                    FlowBuilders.spacer(composer, ColorModifier.height(emptyModifier, 12));
                    // The track is full width and 3 high, filled with the text color at 16% alpha,
                    // or 10% for other variants. Inside it, a bar covers 34% of the width at 72%
                    // or 56% alpha.
                    Modifier rowModifier = ColorModifier.height(ColorModifier.fillMaxWidth(emptyModifier, 1.0F), 3);
                    long footerColor = Color2.withAlpha(variant == 0 ? 0.16F : 0.1F, textColor);
                    RoundShape circle = ShapeDefaults.circle;
                    Modifier trackModifier = Backgrounds.background(rowModifier, footerColor, circle);
                    MeasurePolicy trackMeasurePolicy = Surface2.boxPolicy(topStart, false);
                    int trackKeyHash = Long.hashCode(composer.getCompositeKeyHashCode());
                    CompositionLocalMap trackLocals = composer.getCurrentCompositionLocalMap();
                    Modifier trackMaterialized = LayoutHelper.materialize(composer, trackModifier);
                    composer.startNode();
                    if (composer.getInserting()) {
                        composer.createNode(factory);
                    } else {
                        composer.useNode();
                    }
                    ComposerHelper.set(setMeasurePolicy, composer, trackMeasurePolicy);
                    ComposerHelper.set(setLocals, composer, trackLocals);
                    NodeHashes.setKeyHash(trackKeyHash, composer, setKeyHash, composer, applyKeyHash);
                    ComposerHelper.set(setModifier, composer, trackMaterialized);
                    Surface2.box(Backgrounds.background(ColorModifier.fillMaxWidth(emptyModifier, 0.34F).then(ColorModifier.FILL_MAX_HEIGHT), Color2.withAlpha(variant == 0 ? 0.72F : 0.56F, textColor), circle), composer, 0);
                    composer.endNode();
                    // The first endNode closes the track box and the second closes the column.
                    // Dropping either would attach later siblings to the wrong parent.
                    composer.endNode();
                    composer.endReplaceGroup();
                    break;
                }
                // A column of a square disc and the text, spaced 16 apart and padded 20. Nothing
                // in this branch depends on variant.
                case "listeningVinyl": {
                    composer.startReplaceGroup(-121862328);
                    Modifier columnModifier = LayoutHelper.padding(ColorModifier.heightRange(height, 0.0F, 2, emptyModifier), 20);
                    ColumnPolicy columnMeasurePolicy = ComposeDefaults.columnPolicy(Arrangements.spacedBy(16), startAlignment, composer, 6);
                    int compositeKeyHash = Long.hashCode(composer.getCompositeKeyHashCode());
                    CompositionLocalMap locals = composer.getCurrentCompositionLocalMap();
                    Modifier materialized = LayoutHelper.materialize(composer, columnModifier);
                    NodeFactoryRef factory = ComposeNodeKeys.CONSTRUCTOR;
                    composer.startNode();
                    if (composer.getInserting()) {
                        composer.createNode(factory);
                    } else {
                        composer.useNode();
                    }
                    NodeSetter setMeasurePolicy = ComposeNodeKeys.SET_MEASURE_POLICY;
                    ComposerHelper.set(setMeasurePolicy, composer, columnMeasurePolicy);
                    NodeSetter setLocals = ComposeNodeKeys.SET_LOCALS;
                    ComposerHelper.set(setLocals, composer, locals);
                    Integer keyHash = compositeKeyHash;
                    NodeSetter setKeyHash = ComposeNodeKeys.SET_KEY_HASH;
                    ComposerHelper.set(setKeyHash, composer, keyHash);
                    KeyApplier applyKeyHash = ComposeNodeKeys.APPLY_KEY_HASH;
                    ComposerHelper.applyKeyHash(composer, applyKeyHash);
                    NodeSetter setModifier = ComposeNodeKeys.SET_MODIFIER;
                    ComposerHelper.set(setModifier, composer, materialized);
                    // Aspect ratio 1 on a full-width box makes the disc as tall as it is wide, and
                    // the center policy centres its children.
                    Modifier vinylModifier = JsonUtils.aspectRatio(ColorModifier.fillMaxWidth(emptyModifier, 1.0F), 1.0F);
                    MeasurePolicy vinylMeasurePolicy = Surface2.boxPolicy(Alignment.Companion.getCenter(), false);
                    int vinylKeyHash = Long.hashCode(composer.getCompositeKeyHashCode());
                    CompositionLocalMap vinylLocals = composer.getCurrentCompositionLocalMap();
                    Modifier vinylMaterialized = LayoutHelper.materialize(composer, vinylModifier);
                    composer.startNode();
                    if (composer.getInserting()) {
                        composer.createNode(factory);
                    } else {
                        composer.useNode();
                    }
                    ComposerHelper.set(setMeasurePolicy, composer, vinylMeasurePolicy);
                    ComposerHelper.set(setLocals, composer, vinylLocals);
                    NodeHashes.setKeyHash(vinylKeyHash, composer, setKeyHash, composer, applyKeyHash);
                    ComposerHelper.set(setModifier, composer, vinylMaterialized);
                    Modifier circleBackgroundModifier = ColorModifier.fillMaxSize(emptyModifier, 1.0F);
                    RoundShape circle = ShapeDefaults.circle;
                    float shadowSize = 2;
                    Modifier vinylBorderModifier = Shadows.shadow(circleBackgroundModifier, circle, 0.15F, shadowSize, shadowSize, Color2.BLACK, 0.0F, 32);
                    // The disc painter is remembered with no key, so it is created once at this
                    // position and not rebuilt when variant or palette change.
                    composer.startReplaceGroup(1849434622);
                    Object remembered = composer.rememberedValue();
                    if (remembered == emptyValue) {
                        remembered = new ThrowableMapper(4);
                        composer.updateRememberedValue(remembered);
                    }
                    DrawBlock vinylPainter = (DrawBlock) remembered;
                    composer.endReplaceGroup();
                    ComposeUi.canvas(vinylBorderModifier, vinylPainter, composer, 48);
                    // The label image fills 60% of the disc box and is clipped to a circle,
                    // leaving the painted ring visible around it.
                    Modifier labelModifier = BoxContainer.clip(ColorModifier.fillMaxSize(emptyModifier, 0.6F), circle);
                    int labelFlags = dirty >> 12;
                    ColorUtils.image(label, labelModifier, composer, labelFlags & 0xe);
                    composer.endNode();
                    // The flag word is derived as in listeningPlayer. The endNode before this
                    // closes the disc box, so the text becomes the column's second child.
                    ContentText(content, palette, false, false, composer, 8 | dirty >> 9 & 0xe | labelFlags & 0x70, 12);
                    composer.endNode();
                    composer.endReplaceGroup();
                    break;
                }
                // Full-bleed layout. The label image fills the card body, a node measured by a
                // remembered HeightPolicy holds a padded frame with overlay text, and a LayoutBox
                // badge sits inset by 20.
                case "listeningFull": {
                    composer.startReplaceGroup(515059240);
                    Modifier insetModifier = cardBody.matchParentSize(emptyModifier);
                    int labelFlags = dirty >> 12;
                    ColorUtils.image(label, insetModifier, composer, labelFlags & 0xe);
                    composer.startReplaceGroup(5004770);
                    // 0x380000 isolates height's slot (bits 19 to 21). The policy is rebuilt only
                    // when that slot reads exactly 1048576 or nothing is remembered yet. A slot
                    // the caller preset, such as 524288, keeps the old policy.
                    int heightChanged = (dirty & 0x380000) == 1048576 ? 1 : 0;
                    Object remembered = composer.rememberedValue();
                    if (heightChanged != 0 || remembered == emptyValue) {
                        remembered = new HeightPolicy(1, height);
                        composer.updateRememberedValue(remembered);
                    }
                    MeasurePolicy fullMeasurePolicy = (MeasurePolicy) remembered;
                    composer.endReplaceGroup();
                    int compositeKeyHash = Long.hashCode(composer.getCompositeKeyHashCode());
                    CompositionLocalMap locals = composer.getCurrentCompositionLocalMap();
                    // The outer node gets a bare modifier, so its measurement comes from the
                    // remembered HeightPolicy alone.
                    Modifier materialized = LayoutHelper.materialize(composer, emptyModifier);
                    NodeFactoryRef factory = ComposeNodeKeys.CONSTRUCTOR;
                    composer.startNode();
                    if (composer.getInserting()) {
                        composer.createNode(factory);
                    } else {
                        composer.useNode();
                    }
                    NodeSetter setMeasurePolicy = ComposeNodeKeys.SET_MEASURE_POLICY;
                    ComposerHelper.set(setMeasurePolicy, composer, fullMeasurePolicy);
                    NodeSetter setLocals = ComposeNodeKeys.SET_LOCALS;
                    ComposerHelper.set(setLocals, composer, locals);
                    Integer keyHash = compositeKeyHash;
                    NodeSetter setKeyHash = ComposeNodeKeys.SET_KEY_HASH;
                    ComposerHelper.set(setKeyHash, composer, keyHash);
                    KeyApplier applyKeyHash = ComposeNodeKeys.APPLY_KEY_HASH;
                    ComposerHelper.applyKeyHash(composer, applyKeyHash);
                    NodeSetter setModifier = ComposeNodeKeys.SET_MODIFIER;
                    ComposerHelper.set(setModifier, composer, materialized);
                    Modifier bgModifier = ColorModifier.fillMaxWidth(emptyModifier, 1.0F);
                    composer.startReplaceGroup(1849434622);
                    Object rememberedFrame = composer.rememberedValue();
                    if (rememberedFrame == emptyValue) {
                        rememberedFrame = new ThrowableMapper(3);
                        composer.updateRememberedValue(rememberedFrame);
                    }
                    DrawBlock frameBlock = (DrawBlock) rememberedFrame;
                    composer.endReplaceGroup();
                    // The frame painter is remembered without keys, like the disc painter. It is
                    // attached to the full-width modifier before padding 20 is applied, so the
                    // padding insets only the text.
                    Modifier frameBackgroundModifier = Containers.drawWithCallback(bgModifier, frameBlock);
                    float framePadding = 20;
                    Modifier boxModifier = LayoutHelper.padding(frameBackgroundModifier, framePadding);
                    MeasurePolicy boxMeasurePolicy = Surface2.boxPolicy(topStart, false);
                    int boxKeyHash = Long.hashCode(composer.getCompositeKeyHashCode());
                    CompositionLocalMap boxLocals = composer.getCurrentCompositionLocalMap();
                    Modifier boxMaterialized = LayoutHelper.materialize(composer, boxModifier);
                    composer.startNode();
                    if (composer.getInserting()) {
                        composer.createNode(factory);
                    } else {
                        composer.useNode();
                    }
                    ComposerHelper.set(setMeasurePolicy, composer, boxMeasurePolicy);
                    ComposerHelper.set(setLocals, composer, boxLocals);
                    NodeHashes.setKeyHash(boxKeyHash, composer, setKeyHash, composer, applyKeyHash);
                    ComposerHelper.set(setModifier, composer, boxMaterialized);
                    // overlay is passed as true, and defaults 4 only defaults emphasized, so
                    // ContentText switches to its INVERTED decoration and Theme.CONTRAST color.
                    // 0xc08 sets bit 3 for instance comparison and presets the overlay slot
                    // (0xc00).
                    ContentText(content, palette, false, true, composer, dirty >> 9 & 0xe | 0xc08 | labelFlags & 0x70, 4);
                    composer.endNode();
                    composer.endNode();
                    // changed 6 presets the modifier slot, so this LayoutBox skips whenever the
                    // composer is skipping.
                    LayoutBox(LayoutHelper.padding(emptyModifier, framePadding), composer, 6);
                    composer.endReplaceGroup();
                    break;
                }
                // The shared column for all remaining ids holds a StyledText label, then a
                // template-specific text block, then a 16:9 CoverImage, spaced 16 apart.
                default: {
                    composer.startReplaceGroup(518276017);
                    Modifier cardBodyModifier = LayoutHelper.padding(ColorModifier.heightRange(height, 0.0F, 2, emptyModifier), 20);
                    ColumnPolicy columnMeasurePolicy = ComposeDefaults.columnPolicy(Arrangements.spacedBy(16), startAlignment, composer, 6);
                    int compositeKeyHash = Long.hashCode(composer.getCompositeKeyHashCode());
                    CompositionLocalMap locals = composer.getCurrentCompositionLocalMap();
                    Modifier materialized = LayoutHelper.materialize(composer, cardBodyModifier);
                    NodeFactoryRef factory = ComposeNodeKeys.CONSTRUCTOR;
                    composer.startNode();
                    if (composer.getInserting()) {
                        composer.createNode(factory);
                    } else {
                        composer.useNode();
                    }
                    ComposerHelper.set(ComposeNodeKeys.SET_MEASURE_POLICY, composer, columnMeasurePolicy);
                    ComposerHelper.set(ComposeNodeKeys.SET_LOCALS, composer, locals);
                    Integer keyHash = compositeKeyHash;
                    ComposerHelper.set(ComposeNodeKeys.SET_KEY_HASH, composer, keyHash);
                    ComposerHelper.applyKeyHash(composer, ComposeNodeKeys.APPLY_KEY_HASH);
                    ComposerHelper.set(ComposeNodeKeys.SET_MODIFIER, composer, materialized);
                    // modifier null with defaults 4 makes StyledText substitute Color3.EMPTY, and
                    // changed 6 presets the literal text's slot.
                    StyledText("\u542c\u529b", palette.secondaryText, null, composer, 6, 4);
                    // A second switch on the same templateId. Each case has its own replace group
                    // key, and unknown ids still open and close an empty group.
                    switch (templateId) {
                        case "listeningMagazine":
                            composer.startReplaceGroup(-1703094706);
                            // emphasized true selects ContentText's large styling. 0x188 sets bit
                            // 3 and presets the emphasized slot, defaults 8 lets overlay fall back
                            // to false, and dirty >> 12 & 0x70 is palette's slot moved to bits 4
                            // to 6.
                            ContentText(content, palette, true, false, composer, dirty >> 9 & 0xe | 0x188 | dirty >> 12 & 0x70, 8);
                            composer.endReplaceGroup();
                            break;
                        case "listeningUnderline": {
                            composer.startReplaceGroup(-1703092137);
                            long underlineTextColor = palette.text;
                            // Variant 0 uses UNDERLINE and any other variant UNDERLINE_ALT. The
                            // text is centered at size 18 with line height 26, and the decoration
                            // takes palette.accent.
                            DecorationStyles decoration = variant == 0 ? DecorationStyles.UNDERLINE : DecorationStyles.UNDERLINE_ALT;
                            long accentColor = palette.accent;
                            TextAligns center = TextAligns.CENTERED;
                            TextHelpers.annotatedText(content, new LayoutConfig(underlineTextColor, 18, 0, 26, center, 0, 0, 0L, decoration, accentColor, 0, false, false, 13540), null, composer,
                                    8 | dirty >> 9 & 0xe);
                            composer.endReplaceGroup();
                            break;
                        }
                        case "listeningColorField": {
                            composer.startReplaceGroup(-1703085329);
                            long fieldTextColor = palette.text;
                            long accentColor = palette.accent;
                            DecorationStyles decoration = DecorationStyles.FIELD;
                            // Same call shape as the underline case, but with size 17, weight 600,
                            // no alignment and the FIELD decoration.
                            TextHelpers.annotatedText(content, new LayoutConfig(fieldTextColor, 17, 0, 26, null, 600, 0, 0L, decoration, accentColor, 0, false, false, 13524), null, composer,
                                    8 | dirty >> 9 & 0xe);
                            composer.endReplaceGroup();
                            break;
                        }
                        default:
                            composer.startReplaceGroup(-1255896781);
                            composer.endReplaceGroup();
                            break;
                    }
                    // defaults 6 sets bits 2 and 4, so the null modifier becomes Color3.EMPTY and
                    // square becomes false, giving a 16:9 cover. dirty >> 12 & 0xe is label's slot
                    // moved to bits 1 to 3.
                    CoverImage(label, null, false, composer, dirty >> 12 & 0xe, 6);
                    composer.endNode();
                    // The magazine rule is added after the column closes, so it is a sibling of
                    // the column inside the card body, not a child spaced by 16. Highlight gets
                    // cardBody's slot in bits 1 to 3, and its color slot stays empty, so it
                    // compares palette.secondaryText itself.
                    if (templateId.equals("listeningMagazine")) {
                        Highlight(cardBody, palette.secondaryText, composer, dirty & 0xe);
                    }
                    composer.endReplaceGroup();
                    break;
                }
            }
        }
        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new ContentCardRestart(cardBody, templateId, variant, content, label, palette, height, changed));
        }
    }

    /**
     * Renders annotatedRange in palette colors, either whole or as before, middle and after parts
     * from TextSegmenter.splitWord, stacked 4 apart. emphasized and overlay choose among plain
     * (size 17, weight 500), emphasized (size 20, weight 400, palette.emphasis) and overlay
     * (INVERTED decoration, Theme.CONTRAST). Bits 4 and 8 of defaults reset emphasized and overlay
     * to false, and bit 3 of changed makes annotatedRange compare by instance.
     */
    public static final void ContentText(AnnotatedRange annotatedRange, CardPalette palette, boolean emphasized, boolean overlay, Composer composer, int changed, int defaults) {
        composer.startRestartGroup(-799011318);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = (((changed & 8) == 0 ? composer.changed(annotatedRange) : composer.changedInstance(annotatedRange)) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= composer.changed(palette) ? 32 : 16;
        }
        int emphasizedDefault = defaults & 4;
        if (emphasizedDefault != 0) {
            dirty |= 0x180;
        } else if ((changed & 0x180) == 0) {
            dirty |= composer.changed(emphasized) ? 256 : 128;
        }
        int overlayDefault = defaults & 8;
        if (overlayDefault != 0) {
            dirty |= 0xc00;
        } else if ((changed & 0xc00) == 0) {
            dirty |= composer.changed(overlay) ? 2048 : 1024;
        }
        // 0x493 masks bit 0 and the low bit of the four slots, and 1170 is 2 + 16 + 128 + 1024.
        if ((dirty & 0x493) == 1170 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            if (emphasizedDefault != 0) {
                emphasized = false;
            }
            if (overlayDefault != 0) {
                overlay = false;
            }
            // A null result renders the range whole. A Triple is rendered as first, second and
            // third in that order.
            Triple split = TextSegmenter.splitWord(annotatedRange);
            TextAligns align = emphasized ? TextAligns.LARGE : TextAligns.REGULAR;
            long accentColor = palette.text;
            long darkColor = palette.emphasis;
            int fontSize1 = emphasized ? 20 : 17;
            int fontWeight1 = emphasized ? 400 : 500;
            // In the middle style overlay takes precedence over emphasized: with both true the
            // color slot gets Theme.CONTRAST, not palette.emphasis.
            long fontColor1 = overlay ? Theme.CONTRAST : emphasized ? darkColor : accentColor;
            DecorationStyles decoration = overlay ? DecorationStyles.INVERTED : DecorationStyles.PLAIN;
            long fontBackgroundColor1 = palette.accent;
            LayoutConfig leftBaseStyle = new LayoutConfig(accentColor, fontSize1, 0, 26, align, fontWeight1, 0, fontColor1, decoration, fontBackgroundColor1, 0, overlay, false, 8260);
            // Side style for the before and after parts. Its first color is palette.text under
            // overlay, palette.text at 80% alpha when emphasized, and palette.secondaryText
            // otherwise. Its size and line height are 14 and 20, or 17 and 26 under overlay.
            long fontBackgroundColor2 = overlay ? accentColor : emphasized ? Color2.withAlpha(0.8F, palette.text) : palette.secondaryText;
            int fontSize2 = !overlay ? 14 : 17;
            int lineHeight2 = overlay ? 26 : 20;
            int fontWeight2 = overlay ? 500 : 400;
            long fontColor2 = emphasized ? darkColor : accentColor;
            LayoutConfig leftBaseStyle2 = new LayoutConfig(fontBackgroundColor2, fontSize2, 0, lineHeight2, align, fontWeight2, 0, fontColor2, null, 0L, 0, false, false, 14148);
            if (split == null) {
                composer.startReplaceGroup(949299369);
                // The unsplit range uses LayoutConfig.copy of the middle style, with palette.text
                // and 600 passed in.
                TextHelpers.annotatedText(annotatedRange, LayoutConfig.copy(leftBaseStyle, 0L, 0, 600, palette.text, 11871), null, composer, dirty & 0xe | 8);
                composer.endReplaceGroup();
            } else {
                AnnotatedRange after = (AnnotatedRange) split.getThird();
                AnnotatedRange before = (AnnotatedRange) split.getFirst();
                composer.startReplaceGroup(949302893);
                ColumnPolicy columnMeasurePolicy = ComposeDefaults.columnPolicy(Arrangements.spacedBy(4), Alignment.Companion.getStart(), composer, 6);
                int compositeKeyHash = Long.hashCode(composer.getCompositeKeyHashCode());
                CompositionLocalMap locals = composer.getCurrentCompositionLocalMap();
                Modifier materialized = LayoutHelper.materialize(composer, Color3.EMPTY);
                NodeFactoryRef factory = ComposeNodeKeys.CONSTRUCTOR;
                composer.startNode();
                if (composer.getInserting()) {
                    composer.createNode(factory);
                } else {
                    composer.useNode();
                }
                ComposerHelper.set(ComposeNodeKeys.SET_MEASURE_POLICY, composer, columnMeasurePolicy);
                ComposerHelper.set(ComposeNodeKeys.SET_LOCALS, composer, locals);
                Integer keyHash = compositeKeyHash;
                ComposerHelper.set(ComposeNodeKeys.SET_KEY_HASH, composer, keyHash);
                ComposerHelper.applyKeyHash(composer, ComposeNodeKeys.APPLY_KEY_HASH);
                ComposerHelper.set(ComposeNodeKeys.SET_MODIFIER, composer, materialized);
                composer.startReplaceGroup(542730411);
                // An empty before or after part is not drawn, so it takes no 4 gap in the column.
                // The replace group around it keeps the group layout the same either way.
                if (before.text.length() > 0) {
                    TextHelpers.annotatedText(before, leftBaseStyle2, null, composer, 8);
                }
                composer.endReplaceGroup();
                // The middle part is always drawn in the main style, with no length check.
                TextHelpers.annotatedText((AnnotatedRange) split.getSecond(), leftBaseStyle, null, composer, 8);
                composer.startReplaceGroup(542734249);
                if (after.text.length() > 0) {
                    TextHelpers.annotatedText(after, leftBaseStyle2, null, composer, 8);
                }
                // Nothing else in this branch ends the after-text group, the column node or group
                // 949302893, so this call has to leave all three closed before the restart group
                // ends.
                GroupHelpers.endGroups(composer, false, true, false);
            }
        }
        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new ContentTextRestart(annotatedRange, palette, emphasized, overlay, changed, defaults, 1));
        }
    }

    /**
     * Turns a task payload and its card JSON into a TaskCards.taskCard call. It derives a
     * CardPreview, remembered per card and task type, and builds a colon-joined key. payload
     * supplies task_type, scope, id, generated_at and completed_at, and card supplies the preview
     * text. contentHref, responseJson, isDisabled and submitResult pass straight through.
     * taskType, card, creator and submitResult also feed the VoiceInputContent body lambda.
     */
    public static final void JsonCard(JSONObject payload, JSONObject card, CoverStyle creator, boolean contentHref, Action isDisabled, boolean responseJson, String indentString, Action submitResult, Composer composer, int changed) {
        composer.startRestartGroup(730395548);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = (composer.changedInstance(payload) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= composer.changedInstance(card) ? 32 : 16;
        }
        if ((changed & 0x180) == 0) {
            dirty |= composer.changed(creator) ? 256 : 128;
        }
        if ((changed & 0xc00) == 0) {
            dirty |= composer.changed(contentHref) ? 2048 : 1024;
        }
        if ((changed & 0x6000) == 0) {
            dirty |= composer.changedInstance(isDisabled) ? 16384 : 8192;
        }
        if ((0x30000 & changed) == 0) {
            dirty |= composer.changed(responseJson) ? 131072 : 65536;
        }
        if ((0x180000 & changed) == 0) {
            dirty |= composer.changed(indentString) ? 1048576 : 524288;
        }
        if ((0xc00000 & changed) == 0) {
            dirty |= composer.changedInstance(submitResult) ? 8388608 : 4194304;
        }
        // 0x492493 masks bit 0 and the low bit of eight slots. 4793490 is the sum of their
        // unchanged values: 2, 16, 128, 1024, 8192, 65536, 524288 and 4194304.
        if ((0x492493 & dirty) == 4793490 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            String taskType = JsonUtils.optString("task_type", "", payload);
            composer.startReplaceGroup(-1633490746);
            // The preview is recomputed when card or taskType changes, and on first composition;
            // otherwise the remembered CardPreview is reused.
            boolean inputsChanged = composer.changed(card) | composer.changed(taskType);
            Object objG0 = composer.rememberedValue();
            if (inputsChanged || objG0 == ComposerEmpty.VALUE) {
                // Any taskType other than "review" takes the content path.
                if (!TextHelpers.areEqual(taskType, "review")) {
                    List defaults = PreviewDefaults.ITEMS;
                    // Candidate keys in priority order, each read with the default "". candidates
                    // keeps one entry per key in the same order.
                    Iterable keys = ListHelpers.listOf(new String[]{"learning_content_marked", "content_marked",
                            "learning_content", "content"});
                    int capacity = CollectionUtils.sizeOrDefault(keys);
                    ArrayList candidates = new ArrayList<>(capacity);
                    for (String key : (Iterable<String>) keys) {
                        candidates.add(JsonUtils.optString(key, "", card));
                    }
                    String hook = JsonUtils.optString("content", "", card);
                    // cover_hook replaces content as the hook only when it is present and not JSON
                    // null. org.json's isNull is true both for a missing key and for
                    // JSONObject.NULL.
                    if (!card.isNull("cover_hook")) {
                        hook = card.optString("cover_hook", hook);
                    }
                    // First candidate that is not blank
                    Iterator candidateIterator = candidates.iterator();
                    Object next = null;
                    while (candidateIterator.hasNext()) {
                        Object candidate = candidateIterator.next();
                        if (!TextHelpers.isBlank((String) candidate)) {
                            next = candidate;
                            break;
                        }
                    }
                    // If every candidate is blank, next stays null and preview falls back to "".
                    // Otherwise the first non-blank candidate in key order goes through
                    // TextHelpers.trim.
                    String candidatePreview = (String) next;
                    String str = null;
                    if (candidatePreview != null) {
                        str = TextHelpers.trim(candidatePreview).toString();
                    }
                    String preview = str == null ? "" : str;
                    objG0 = new CardPreview(preview, hook, false);
                } else {
                    List defaults = PreviewDefaults.ITEMS;
                    // Review path: "\r\n" becomes "\n" before trimming, so the blank-line pattern
                    // below also matches Windows line endings.
                    String body = TextHelpers.trim(NumberParser.replace(JsonUtils.optString("body", "", card), "\r\n", "\n")).toString();
                    // The pattern is a newline, optional tabs or spaces, and a newline, with limit
                    // 2. "Line A\n \nLine B" gives "Line A", and a body without a blank line is
                    // kept whole.
                    String firstParagraph = (String) ListOps.first(new Regex("\n[\\t ]*\n").split(body, 2));
                    // The review preview carries a fixed hook string and true as its third value,
                    // where the content path passes false.
                    objG0 = new CardPreview(firstParagraph, "\u6628\u65e5\u56de\u987e", true);
                }
                composer.updateRememberedValue(objG0);
            }
            CardPreview preview2 = (CardPreview) objG0;
            composer.endReplaceGroup();
            // The key joins indentString, scope ("daily" when absent or null), taskType, id and
            // generated_at with colons. For example "u", no scope, "review", "7" and "t" give
            // "u:daily:review:7:t". The second argument is true once completed_at is present and
            // not null. In the flag word, contentHref's slot moves down 3 to bits 7 to 9 and
            // responseJson's down 6 to bits 10 to 12. isDisabled's moves up 6 to bits 19 to 21,
            // submitResult's stays at 22 to 24, and 0x6000000 presets the lambda's slot.
            TaskCards.taskCard(indentString + ":" + (!payload.isNull("scope") ? payload.optString("scope", "daily") : "daily") + ":" + taskType + ":"
                    + JsonUtils.optString("id", "", payload) + ":" + JsonUtils.optString("generated_at", "", payload),
                    !payload.isNull("completed_at"), contentHref, responseJson, preview2, taskType, isDisabled, submitResult,
                    Composables.composableLambda(-1924466855, new VoiceInputContent(taskType, card, creator, submitResult, 0), composer), composer,
                    dirty >> 3 & 0x380 | 0x6000000 | dirty >> 6 & 0x1c00 | 0x380000 & dirty << 6 | 0x1c00000 & dirty);
        }
        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new JsonCardRestart(payload, card, creator, contentHref, isDisabled, responseJson, indentString, submitResult, changed));
        }
    }

    /**
     * Card shell whose palette comes from creator.template and creator.look, and whose body is parsed
     * from card's content.
     */
    public static final void TextCard(String title, JSONObject card, CoverStyle creator, Action isDisabled, Composer composer, int changed) {
        // All four arguments are compared on each call and OR-ed with changed. 0x493 == 1170 then
        // requires each to read unchanged (2, 16, 128, 1024) with bit 0 clear.
        composer.startRestartGroup(-1543540508);
        if (((changed | (composer.changed(title) ? 4 : 2) | (composer.changedInstance(card) ? 32 : 16) | (composer.changed(creator) ? 256 : 128) | (composer.changedInstance(isDisabled) ? 2048 : 1024))
                & 0x493) == 1170 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            // The inline listening ids only test look == 1, so a look of 0, 2 or 7 all take the
            // other palette.
            int variant = creator.look;
            // For the list-backed ids, a variant outside 0 to 5 makes List.get throw
            // IndexOutOfBoundsException. A null creator.template throws NullPointerException.
            CardPalette palette = switch (creator.template) {
                case "colorBlock" -> (CardPalette) colorBlockPalettes.get(variant);
                case "coloredNote" -> (CardPalette) coloredNotePalettes.get(variant);
                case "notebook" -> (CardPalette) notebookPalettes.get(variant);
                case "illustration" -> (CardPalette) illustrationPalettes.get(variant);
                case "essay" -> (CardPalette) defaultPalettes.get(variant);
                case "listeningPlayer" -> (variant == 1 ? createPalette("EDEBE6", "1C1B16", "6C6B67", "1C1B16", "1C1B16") : createPalette("292E36", "F4F3F0", "AAA9A4", "F4F3F0", "F4F3F0"));
                case "listeningVinyl" -> (variant == 1 ? createPalette("2E2D2B", "F4F3F0", "AAA9A4", "383B3D", "F4F3F0") : createPalette("DFDCD4", "302D29", "6C6B67", "383B3D", "302D29"));
                // listeningFull fixes background, text and secondary text and varies only the
                // accent with look.
                case "listeningFull" -> (createPalette("1C1B16", "EDEBE6", "EDEBE6", variant == 1 ? "FFFFFF" : "F0ED6C", "1C1B16"));
                // listeningMagazine uses defaultPalettes row 4 or row 0, and listeningUnderline
                // reuses row 1 when look is 1.
                case "listeningMagazine" -> (variant == 1 ? (CardPalette) defaultPalettes.get(4) : (CardPalette) defaultPalettes.get(0));
                case "listeningUnderline" -> (variant == 1 ? (CardPalette) defaultPalettes.get(1) : createPalette("E6E6E3", "302D29", "7D7C78", "B64C42", "302D29"));
                // With look 1, coloredNote row 2 is copied with only its accent replaced. The
                // yield inside the if leaves the switch, so the fallback palette after it is not
                // built.
                case "listeningColorField" -> {
                    if (variant == 1) {
                        CardPalette base = (CardPalette) coloredNotePalettes.get(2);
                        long accent = parseHexColor("BFBFBF");
                        yield new CardPalette(base.background, base.text, base.secondaryText, accent, base.emphasis);
                    }
                    yield createPalette("E3DFDA", "423A34", "86807B", "BFB3A7", "423A34");
                }
                // Any unlisted template falls back to defaultPalettes row 0 whatever look is.
                default -> (CardPalette) defaultPalettes.get(0);
            };
            // The displayed text is cover_hook when it is present and not null, else content, and
            // this same string is the key of the remembered parse below.
            String text2 = JsonUtils.optString("content", "", card);
            if (!card.isNull("cover_hook")) {
                text2 = card.optString("cover_hook", text2);
            }
            // The parse runs only when text2 changes or on first composition; otherwise the
            // remembered AnnotatedRange is reused.
            composer.startReplaceGroup(5004770);
            boolean textChanged = composer.changed(text2);
            Object objG0 = composer.rememberedValue();
            if (textChanged || objG0 == ComposerEmpty.VALUE) {
                // Replaces each markup match by its first captured group (or the whole match) and records the spans
                Regex markupPattern = TextSegmenter.WORD_PATTERN;
                // builder collects the output text without markup. ranges gets one span per match,
                // and highlight only the spans that came from a capture group, both in builder
                // offsets.
                StringBuilder builder = new StringBuilder();
                ArrayList ranges = new ArrayList<>();
                ArrayList highlight = new ArrayList<>();
                Sequence matches = markupPattern.findAll(text2, 0);
                Iterator matchIterator = matches.iterator();
                // cursor is the first index of text2 not yet copied. Each match copies the gap
                // before it and then its replacement.
                int cursor = 0;
                while (matchIterator.hasNext()) {
                    MatchResult match = (MatchResult) matchIterator.next();
                    String substring = text2.substring(cursor, match.getRange().getFirst());
                    builder.append(substring);
                    // Group 0 is the whole match, so it is dropped. Kotlin lists a group that took
                    // no part in the match as null, and the loop stops at the first non-null group
                    // or leaves found null.
                    Iterator groupIterator = ListOps.drop(match.getGroups(), 1).iterator();
                    Object found;
                    do {
                        if (!groupIterator.hasNext()) {
                            found = null;
                            break;
                        }
                        found = groupIterator.next();
                    } while (found == null);
                    MatchGroup group = (MatchGroup) found;
                    String value;
                    if (group != null) {
                        value = group.getValue();
                    } else {
                        value = match.getValue();
                    }
                    // Suppose text2 is "See XcatX now" and a match spans indices 4 to 8 with group
                    // "cat". builder already holds "See ", so start is 4, the span is (4, 7) in
                    // both lists, and the output becomes "See cat now".
                    int start = builder.length();
                    IntRange2 range = new IntRange2(start, value.length() + start);
                    ranges.add(range);
                    // A match with no participating group keeps its full text and gets a span in
                    // ranges only.
                    if (group != null) {
                        highlight.add(range);
                    }
                    builder.append(value);
                    // getLast is inclusive, so adding 1 resumes right after the match. Text with
                    // no match comes out unchanged with both lists empty.
                    cursor = match.getRange().getLast() + 1;
                }
                String substring2 = text2.substring(cursor);
                String rendered = builder.append(substring2).toString();
                AnnotatedRange annotatedRange = new AnnotatedRange(rendered, ranges, highlight);
                composer.updateRememberedValue(annotatedRange);
                objG0 = annotatedRange;
            }
            AnnotatedRange body = (AnnotatedRange) objG0;
            composer.endReplaceGroup();
            // icon comes from title through DailyPlanItem.typeLabel and is handed to the card body
            // lambda along with creator, body, card, palette and density.
            String icon = DailyPlanItem.typeLabel(title);
            // Density is read from the composition local. The border width below is its density
            // factor times 1, the pixel count of one dp on this screen.
            Density density = (Density) composer.consume(Locals.DENSITY);
            float cornerRadius = CardDimens.CARD_CORNER;
            RoundedShape cornerShape = new RoundedShape(cornerRadius);
            // Modifier order is full width, clip to CARD_CORNER, palette.background, then a border
            // in a 6%-alpha color on the same rounded shape. clickable comes last, with isDisabled
            // as the action it receives. The card's content is the NoteContentRenderer lambda.
            Containers.card(CallUiUtils.clickable(BoxContainer.border(Backgrounds.background(BoxContainer.clip(ColorModifier.fillMaxWidth(Color3.EMPTY, 1.0F), cornerShape), palette.background, Shapes.RECTANGLE), density.getDensity() * 1.0F, Color2.withAlpha(0.06F, parseHexColor("221F19")),
                    cornerShape), false, null, null, isDisabled, 15), null, Composables.composableLambda(1857291066, new NoteContentRenderer(creator, body, card, palette, density, icon), composer),
                    composer, 3072, 6);
        }
        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new TextCardRestart(title, card, creator, isDisabled, changed, 6));
        }
    }
}
