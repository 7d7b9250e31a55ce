/*
 * Composable backdrops: one draws a painter over the theme background with an optional
 * color-matrix filter. The other takes only the hue of a seed color, builds three dark accent
 * colors from it, animates them, and emits a box holding an accent gradient, a fading content
 * layer and an optional translucent overlay. Both follow the restart-group protocol: they fold the
 * caller's change flags into dirty bits, skip when every argument is unchanged, and register a
 * lambda that re-invokes them with the same arguments.
 */
package unnamed;

import android.graphics.ColorMatrixColorFilter;

import java.util.ArrayList;

import androidx.compose.animation.core.AnimationSpec;
import androidx.compose.animation.core.CubicBezierEasing;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.AndroidColorFilter_androidKt;
import androidx.compose.ui.graphics.ColorFilter;
import androidx.compose.ui.graphics.painter.Painter;
import androidx.compose.ui.layout.MeasurePolicy;
import com.google.android.material.color.utilities.ColorUtils;
import com.google.android.material.color.utilities.Hct;
import com.google.android.material.color.utilities.ViewingConditions;
import kotlin.Pair;

public abstract class TranscriptBackdrops {
    /**
     * Control points (0.42, 0, 0.58, 1) give the standard ease-in-out curve used by both fades of
     * the content layer.
     */
    public static final CubicBezierEasing easing = new CubicBezierEasing(0.42f, 0.0f, 0.58f, 1.0f);

    public static final void saturatedContent(Painter content, Modifier modifier, boolean disabled, Composer composer, int changed, int defaults) {
        composer.startRestartGroup(1065685170);
        // Each argument gets a two-bit slot: content 2/4, modifier 16/32, disabled 128/256; the
        // higher bit means changed.
        int dirty = (composer.changedInstance(content) ? 4 : 2) | changed | (composer.changed(modifier) ? 32 : 16);
        int disabledDefault = defaults & 4;
        if (disabledDefault != 0) {
            // A defaulted disabled fills its whole slot (384), so it never counts as changed.
            dirty |= 384;
        } else if ((changed & 384) == 0) {
            dirty |= composer.changed(disabled) ? 256 : 128;
        }
        // Mask 147 picks the low "unchanged" bit of each slot plus bit 0; a result of 146 means
        // all three are unchanged, and only then may the body be skipped while the composer is
        // skipping.
        if ((dirty & 147) != 146 || !composer.getSkipping()) {
            if (disabledDefault != 0) {
                disabled = false;
            }
            composer.startReplaceGroup(1849434622);
            Object rememberedValue = composer.rememberedValue();
            // The remembered slot keeps the filter across recompositions, so the matrix product
            // below runs only on the first composition at this position.
            if (rememberedValue == ComposerCompanion.empty) {
                // Saturation of 1.08, followed by a 0.96 scale with a 5.1 offset on each color channel.
                float saturation = 1.08f;
                // The weights 0.213, 0.715 and 0.072 sum to 1, so grays stay gray: with k = -0.08,
                // row 0 sums to -0.01704 + 1.08 - 0.0572 - 0.00576 = 1.0.
                float k = 1 - saturation;
                float r = 0.213f * k;
                float g = 0.715f * k;
                float b = k * 0.072f;
                float[] saturationMatrix = {
                        r + saturation, g, b, 0.0f, 0.0f,
                        r, g + saturation, b, 0.0f, 0.0f,
                        r, g, b + saturation, 0.0f, 0.0f,
                        0.0f, 0.0f, 0.0f, 1.0f, 0.0f};
                float[] scaleMatrix = {
                        0.96f, 0.0f, 0.0f, 0.0f, 5.1f,
                        0.0f, 0.96f, 0.0f, 0.0f, 5.1f,
                        0.0f, 0.0f, 0.96f, 0.0f, 5.1f,
                        0.0f, 0.0f, 0.0f, 1.0f, 0.0f};
                // scaleMatrix * saturationMatrix, the fifth column being the offset.
                float[] matrix = new float[20];
                for (int row = 0; row < 4; row++) {
                    for (int column = 0; column < 5; column++) {
                        // Worked entry: matrix[0] = 0.96 × 1.06296 = 1.0204416, and matrix[4] =
                        // 5.1 because the saturation offsets are all zero.
                        float sum = scaleMatrix[row * 5] * saturationMatrix[column];
                        for (int inner = 1; inner < 4; inner++) {
                            sum += scaleMatrix[row * 5 + inner] * saturationMatrix[inner * 5 + column];
                        }
                        // Only the offset column takes the scale row's own offset; the alpha row
                        // comes out as 0, 0, 0, 1, 0.
                        if (column == 4) {
                            sum += scaleMatrix[row * 5 + 4];
                        }
                        matrix[row * 5 + column] = sum;
                    }
                }
                ColorFilter colorMatrixFilter = AndroidColorFilter_androidKt.asComposeColorFilter(new ColorMatrixColorFilter(matrix));
                rememberedValue = colorMatrixFilter;
                composer.updateRememberedValue(rememberedValue);
            }
            ColorFilter colorFilterHolder = (ColorFilter) rememberedValue;
            composer.endReplaceGroup();
            Modifier background = Backgrounds.background(modifier, ThemeColors.background, BasicShapes.rectangle);
            // The filter is passed to the image only while disabled is true; otherwise the painter
            // is drawn without it.
            if (!disabled) {
                colorFilterHolder = null;
            }
            // Only content's change bits (dirty & 14) are forwarded, combined with fixed flags.
            ComposeDefaults.image(content, null, background, null, ContentScales.backdrop, 0.0f, colorFilterHolder, composer, 24632 | (dirty & 14), 40);
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdateScope endRestartGroup = composer.endRestartGroup();
        if (endRestartGroup != null) {
            // The lambda carries the original changed and defaults, so a recomposition of this
            // scope alone repeats the same default handling.
            endRestartGroup.updateScope(new RestartGroupLambda(content, modifier, disabled, changed, defaults, 2));
        }
    }

    /**
     * Slots: content 2/4 (compared by equality or by instance, depending on bit 8 of changed),
     * seedColor 16/32, disabled 128/256, disabled2 1024/2048, or 3072 when defaulted through bit 8
     * of defaults.
     */
    public static final void transcriptBackdrop(Painter content, int seedColor, boolean disabled, boolean disabled2, Composer composer, int changed, int defaults) {
        composer.startRestartGroup(1258813270);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = (((changed & 8) == 0 ? composer.changed(content) : composer.changedInstance(content)) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 48) == 0) {
            dirty |= composer.changed(seedColor) ? 32 : 16;
        }
        if ((changed & 384) == 0) {
            dirty |= composer.changed(disabled) ? 256 : 128;
        }
        int overlayDefault = defaults & 8;
        if (overlayDefault != 0) {
            dirty |= 3072;
        } else if ((changed & 3072) == 0) {
            dirty |= composer.changed(disabled2) ? 2048 : 1024;
        }
        // Mask 1171 is the four low "unchanged" bits plus bit 0; 1170 means nothing changed.
        if ((dirty & 1171) != 1170 || !composer.getSkipping()) {
            if (overlayDefault != 0) {
                // A defaulted overlay flag is true, so the overlay is drawn unless the caller
                // passes false.
                disabled2 = true;
            }
            AnimationSpec layoutDirection = DefaultSpecs.colorSpec;
            composer.startReplaceGroup(1138352569);
            ViewingConditions instance = ViewingConditions.DEFAULT;
            CamModel viewingConditions = CamModel.DEFAULT;
            // XYZ of the seed color, then its CAM16 hue under the default viewing conditions.
            int blue = seedColor & 255;
            // Red sits in bits 16 to 23 and green in bits 8 to 15; each channel is linearized
            // before the standard sRGB-to-XYZ weights below.
            double redLinear = ColorMath.linearized((16711680 & seedColor) >> 16);
            double greenLinear = ColorMath.linearized((65280 & seedColor) >> 8);
            double blueLinear = ColorMath.linearized(blue);
            double x = 0.18051042 * blueLinear + (0.35762064 * greenLinear + 0.41233895 * redLinear);
            double y = 0.0722 * blueLinear + (0.7152 * greenLinear + 0.2126 * redLinear);
            double z = blueLinear * 0.95034478 + (greenLinear * 0.11916382 + redLinear * 0.01932141);
            double[][] matrix = SharedMathUtils.COLOR_MATRIX;
            double[] firstRow = matrix[0];
            // XYZ is taken into cone-like responses by the shared matrix, then scaled per channel
            // by the default conditions' rgbD.
            double rT = (firstRow[0] * x) + (firstRow[1] * y) + (firstRow[2] * z);
            double[] secondRow = matrix[1];
            double gT = (secondRow[0] * x) + (secondRow[1] * y) + (secondRow[2] * z);
            double[] thirdRow = matrix[2];
            double bT = (x * thirdRow[0]) + (y * thirdRow[1]) + (z * thirdRow[2]);
            double[] rgbD = viewingConditions.rgbD;
            double flRoot = viewingConditions.flRoot;
            double c = viewingConditions.c;
            double aw = viewingConditions.aw;
            double rD = rgbD[0] * rT;
            double gD = rgbD[1] * gT;
            double bD = rgbD[2] * bT;
            double fl = viewingConditions.fl;
            // The compression works on the magnitude, and signum restores the sign afterwards, so
            // a negative response maps to the mirror of its positive counterpart.
            double rAF = Math.pow(Math.abs(rD) * fl / 100.0, 0.42);
            double gAF = Math.pow(Math.abs(gD) * fl / 100.0, 0.42);
            double bAF = Math.pow(Math.abs(bD) * fl / 100.0, 0.42);
            double rA = Math.signum(rD) * 400.0 * rAF / (rAF + 27.13);
            double gA = Math.signum(gD) * 400.0 * gAF / (gAF + 27.13);
            double bA = Math.signum(bD) * 400.0 * bAF / (bAF + 27.13);
            // Opponent red-green and yellow-blue axes; their angle is the hue.
            double redGreen = (-12.0 * gA + rA * 11.0 + bA) / 11.0;
            double yellowBlue = (rA + gA - bA * 2.0) / 9.0;
            double gA20 = gA * 20.0;
            double u = (21.0 * bA + (rA * 20.0 + gA20)) / 20.0;
            double p2 = (rA * 40.0 + gA20 + bA) / 20.0;
            double hue = Math.toDegrees(Math.atan2(yellowBlue, redGreen));
            // atan2 yields degrees in [-180, 180], so -30 becomes 330 and the hue lands in [0,
            // 360).
            if (hue < 0.0) {
                hue += 360.0;
            } else if (hue >= 360.0) {
                hue -= 360.0;
            }
            double hueRadians = Math.toRadians(hue);
            double lightness = Math.pow(p2 * viewingConditions.nbb / aw, viewingConditions.z * c) * 100.0 / 100.0;
            Math.sqrt(lightness);
            double awPlus4 = aw + 4.0;
            // Hues below 20.14 are shifted up by 360, so the cosine term is evaluated over a
            // continuous range from 20.14 to 380.14.
            double hueFactor = (Math.cos(Math.toRadians(hue < 20.14 ? hue + 360.0 : hue) + 2.0) + 3.8)
                    * 0.25 * 3846.153846153846 * viewingConditions.nc * viewingConditions.ncb;
            double t = Math.hypot(redGreen, yellowBlue) * hueFactor / (u + 0.305);
            double nFactor = Math.pow(1.64 - Math.pow(0.29, viewingConditions.n), 0.73);
            double alpha = Math.pow(t, 0.9) * nFactor;
            double colorfulness = Math.sqrt(lightness) * alpha * flRoot;
            Math.sqrt(alpha * c / awPlus4);
            Math.log1p(colorfulness * 0.0228);
            Math.cos(hueRadians);
            Math.sin(hueRadians);
            ColorUtils.lstarFromArgb(seedColor);
            // Only the seed's hue carries over: each accent is rebuilt at that hue with falling
            // chroma and tone, (13, 32), (9, 20), (4.5, 9). Two seeds of equal hue therefore yield
            // identical accents.
            Iterable accentColors = ListHelpers.listOf(new Integer[]{Hct.from(hue, 13.0, 32.0).toInt(), Hct.from(hue, 9.0, 20.0).toInt(),
                    Hct.from(hue, 4.5, 9.0).toInt()});
            ArrayList<Color2> accent = new ArrayList<>(CollectionHelpers.collectionSizeOrDefault(accentColors));
            int index = 0;
            // All three animations are called in the same order inside one replace group, so their
            // remembered state lines up across recompositions. The labels read "transcript
            // backdrop 0", "1" and "2".
            for (Object item : accentColors) {
                int nextIndex = index + 1;
                // The index starts at 0 and rises by one for each of the three items; the check
                // throws only if it has wrapped negative.
                if (index < 0) {
                    ListHelpers.throwIndexOverflow();
                    throw null;
                }
                long color = ((Color2) ResolveColor.animateColorAsState(ColorConversions.argbToColor(((Number) item).intValue()), layoutDirection, "transcript backdrop " + index, composer, 48).getValue()).value;
                accent.add(new Color2(color));
                index = nextIndex;
            }
            composer.endReplaceGroup();
            Arrangement2 baseModifier = Arrangement2.instance;
            // The gradient places the accents at stops 0, 0.48 and 1, filling the whole box.
            Modifier backdropModifier = Backgrounds.backgroundBrush(SizeModifiers.fillMaxSize(baseModifier, 1.0f), Brushes.brushOf(new Pair[]{new Pair(Float.valueOf(0.0f), accent.get(0)), new Pair(Float.valueOf(0.48f), accent.get(1)), new Pair(Float.valueOf(1.0f), accent.get(2))}, 0.0f, 0.0f, 14));
            MeasurePolicy measurePolicy = BoxHelper.boxAligned(SessionStore.TOP_START, false);
            int compositeKeyHash = Long.hashCode(composer.getCompositeKeyHashCode());
            CompositionLocalMap localMap = composer.getCurrentCompositionLocalMap();
            Modifier materialized = LayoutHelper.materialize(composer, backdropModifier);
            NodeFactoryRef factory = ComposeNodeFactories.constructor;
            // The layout node is opened here and closed by endNode below. Everything emitted
            // between the two calls becomes a child of this box, so the overlay has to stay before
            // endNode.
            composer.startReusableNode();
            // On first composition a node is created from the factory; on later passes the
            // existing one is reused, and the setters below update only values that changed.
            if (composer.getInserting()) {
                composer.createNode(factory);
            } else {
                composer.useNode();
            }
            NodeUpdater.set(ComposeNodeFactories.setMeasurePolicy, composer, measurePolicy);
            NodeUpdater.set(ComposeNodeFactories.setCompositionLocalMap, composer, localMap);
            NodeUpdater.set(ComposeNodeFactories.setCompositeKeyHash, composer, Integer.valueOf(compositeKeyHash));
            NodeUpdater.init(composer, ComposeNodeFactories.initializer);
            NodeUpdater.set(ComposeNodeFactories.setModifier, composer, materialized);
            // The content layer's visibility follows disabled, fading in and out through 220-long
            // tweens on the shared easing. Shifting dirty right by 6 moves disabled's slot
            // (128/256) down to 2/4, the first-argument slot the callee expects.
            BoxContainer.animatedVisibility(disabled, null, TransitionSpecs.fadeIn(AppUtils.tween(220, 2, easing), 2), TransitionSpecs.fadeOut(AppUtils.tween(220, 2, easing), 2), null,
                    UiHelpers2.rememberStateHolder(-1242477768, new IndexedContentLambda(18, content), composer), composer, ((dirty >> 6) & 14) | 200064, 18);
            composer.startReplaceGroup(-506762316);
            if (disabled2) {
                // The overlay repeats the three accents at alphas 0.18, 0.36 and 0.6 on stops 0,
                // 0.44 and 1. Because it is emitted after the content layer, it draws on top of
                // it.
                BoxHelper.Box(Backgrounds.backgroundBrush(SizeModifiers.fillMaxSize(baseModifier, 1.0f), Brushes.brushOf(new Pair[]{new Pair(Float.valueOf(0.0f), new Color2(Color2.withAlpha(0.18f, accent.get(0).value))), new Pair(Float.valueOf(0.44f), new Color2(Color2.withAlpha(0.36f, accent.get(1).value))), new Pair(Float.valueOf(1.0f), new Color2(Color2.withAlpha(0.6f, accent.get(2).value)))}, 0.0f, 0.0f, 14)), composer, 0);
            }
            composer.endReplaceGroup();
            composer.endNode();
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdateScope endRestartGroup = composer.endRestartGroup();
        if (endRestartGroup != null) {
            // When a scope is returned, the lambda re-invokes this function with the same seed,
            // flags and defaults.
            endRestartGroup.updateScope(new BackdropRestartLambda(content, seedColor, disabled, disabled2, changed, defaults));
        }
    }
}
