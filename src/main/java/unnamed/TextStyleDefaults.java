/*
 * Holds default span values and a copy routine that merges optional overrides into a SpanAttrs. An
 * override counts as unset when it is null for references, 16L for color and shadow, or has zero
 * unit-type bits for fontSize and baselineShift. copy returns the original when every override
 * already matches. Otherwise it resolves one foreground from brush, alpha and color, reconciles it
 * with the existing foreground, and fills each other field from its override or from the source.
 */
package unnamed;

public abstract class TextStyleDefaults {

    public static final long DEFAULT_SIZE = CallUiUtils.packIntToLong(14);
    public static final long ZERO_SIZE = CallUiUtils.packIntToLong(0);
    public static final long DEFAULT_COLOR = Color2.UNSPECIFIED;
    public static final ForegroundStyle DEFAULT_BRUSH;

    static {
        // DEFAULT_BRUSH uses Color2.PRIMARY as a solid foreground unless that value is the unset
        // marker, in which case it uses KIND_26.
        long color = Color2.PRIMARY;
        // 16L marks an unset colour
        DEFAULT_BRUSH = color != 16L ? new ColorForeground(color) : SessionStore.KIND_26;
    }

    public static SpanAttrs copy(
            SpanAttrs style,
            long color,
            BrushSpec brush,
            float alpha,
            long fontSize,
            IntWrapper fontWeight,
            FontStyleSpec fontStyle,
            SynthesisSpec fontSynthesis,
            FontFamilySpec fontFeatureSettings,
            String letterSpacing,
            long baselineShift,
            FloatWrapper textGeometricTransform,
            FloatPairWrapper localeList,
            ImeOptionsSpec background,
            long shadow,
            IntPairWrapper platformStyle,
            ColorStops drawStyle,
            AppUtils direction) {

        FontStyleSpec resolvedStyle = fontStyle;
        SynthesisSpec resolvedFeature = fontSynthesis;
        FontFamilySpec resolvedFamily = fontFeatureSettings;

        // KIND_26 is the fallback foreground; it remains when brush is null and color is 16L.
        ForegroundStyle candidateBrush = SessionStore.KIND_26;

        // sizes whose unit-type bits are zero count as unset
        if (((fontSize & 0xff00000000L) == 0L || TextUnits.areEquivalent(fontSize, style.fontSize)) &&
                (brush != null || color == 16L || Color2.sameValue(color, style.foreground.getColor())) &&
                (fontStyle == null || fontStyle.equals(style.fontStyle)) &&
                (fontWeight == null || fontWeight.equals(style.fontWeight)) &&
                (fontFeatureSettings == null || fontFeatureSettings == style.fontFeatureSettings) &&
                ((baselineShift & 0xff00000000L) == 0L || TextUnits.areEquivalent(baselineShift, style.baselineShift)) &&
                (platformStyle == null || platformStyle.equals(style.platformStyle)) &&
                Checks.safeEquals(brush, style.foreground.getBrush()) &&
                (brush == null || alpha == style.foreground.getAlpha()) &&
                (fontSynthesis == null || fontSynthesis.equals(style.fontSynthesis)) &&
                (letterSpacing == null || letterSpacing.equals(style.letterSpacing)) &&
                (textGeometricTransform == null || textGeometricTransform.equals(style.textGeometricTransform)) &&
                (localeList == null || localeList.equals(style.localeList)) &&
                (background == null || background.equals(style.background)) &&
                (shadow == 16L || Color2.sameValue(shadow, style.shadow)) &&
                (drawStyle == null || drawStyle.equals(style.drawStyle)) &&
                (direction == null || direction.equals(style.direction))) {

            // Returns the same instance when nothing would change; fontFeatureSettings is compared
            // by reference, and alpha only matters when a brush is given.
            return style;
        }

        // brush takes precedence over color: a ColorBrush has alpha folded into its color, a
        // ShaderFill becomes a ShaderJob that carries alpha, and any other brush type throws
        // RequiredValueException.
        if (brush != null) {
            if (brush instanceof ColorBrush) {
                // If applyAlpha yields 16L, the result falls back to KIND_26.
                long w = Indicator.applyAlpha(alpha, ((ColorBrush) brush).color);
                candidateBrush = w != 16L ? new ColorForeground(w) : SessionStore.KIND_26;
            } else if (brush instanceof ShaderFill) {
                candidateBrush = new ShaderJob((ShaderFill) brush, alpha);
            } else {
                throw new RequiredValueException();
            }
        } else if (color != 16L) {
            // color is only used when no brush was passed.
            candidateBrush = new ColorForeground(color);
        }

        ForegroundStyle existingBrush = style.foreground;
        // getClass throws NullPointerException if style has no foreground.
        existingBrush.getClass();

        boolean isShader = candidateBrush instanceof ShaderJob;
        if (isShader && existingBrush instanceof ShaderJob) {
            // When both foregrounds are shaders, the new shader is kept; for example, a new alpha
            // of NaN with an existing alpha of 0.5 yields alpha 0.5.
            ShaderJob resolveBrush = (ShaderJob) candidateBrush;
            // a NaN alpha falls back to the existing alpha
            float alphaMul = !Float.isNaN(resolveBrush.alpha) ? resolveBrush.alpha : ((ShaderJob) existingBrush).alpha;
            candidateBrush = new ShaderJob(resolveBrush.shader, alphaMul);
        } else if (!isShader && (existingBrush instanceof ShaderJob || candidateBrush.equals(SessionStore.KIND_26))) {
            // A non-shader result never replaces an existing shader, and the KIND_26 fallback
            // keeps whatever foreground style already had.
            candidateBrush = existingBrush;
        }

        // From here on, each null argument, or each unset sentinel for the longs, takes its value
        // from style.
        FontFamilySpec familyOrSpec = fontFeatureSettings == null ? style.fontFeatureSettings : resolvedFamily;
        long resolveFontSize = (fontSize & 0xff00000000L) == 0L ? style.fontSize : fontSize;
        IntWrapper resolveWeight = fontWeight == null ? style.fontWeight : fontWeight;
        FontStyleSpec resolveStyleSpec = fontStyle == null ? style.fontStyle : resolvedStyle;
        SynthesisSpec resolveSynthesisStyle = fontSynthesis == null ? style.fontSynthesis : resolvedFeature;
        String resolveFeatureSettings = letterSpacing == null ? style.letterSpacing : letterSpacing;
        long resolveLetterSpacing = (baselineShift & 0xff00000000L) == 0L ? style.baselineShift : baselineShift;
        FloatWrapper defaultLinearGradient = textGeometricTransform == null
                ? style.textGeometricTransform : textGeometricTransform;
        FloatPairWrapper localeListOrSpecDefault = localeList == null ? style.localeList : localeList;
        ImeOptionsSpec platformCopyStyle = background == null ? style.background : background;
        // shadow uses 16L as its unset marker, the same as color.
        long resolveShadow = shadow == 16L ? style.shadow : shadow;
        IntPairWrapper resolveTextDecoration = platformStyle == null ? style.platformStyle : platformStyle;
        ColorStops brushCon = drawStyle == null ? style.drawStyle : drawStyle;
        AppUtils directionStyleSpan = direction == null ? style.direction : direction;

        // The merged foreground comes first, and the remaining fields follow in the same order as
        // copy's parameters from fontSize on.
        return new SpanAttrs(
                candidateBrush,
                resolveFontSize,
                resolveWeight,
                resolveStyleSpec,
                resolveSynthesisStyle,
                familyOrSpec,
                resolveFeatureSettings,
                resolveLetterSpacing,
                defaultLinearGradient,
                localeListOrSpecDefault,
                platformCopyStyle,
                resolveShadow,
                resolveTextDecoration,
                brushCon,
                directionStyleSpan
        );
    }
}
