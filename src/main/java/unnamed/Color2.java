package unnamed;

import androidx.compose.ui.graphics.ColorKt;

/**
 * Compose colour helpers on packed colour longs (Color.value). An instance is a colour value kept
 * as an object (app lists of colours); where a boxed colour goes to Compose itself, callers pass
 * a real androidx Color instead.
 */
public final class Color2 {
    public static final long BLACK = ColorKt.Color(0xFF000000L);
    public static final long WHITE = ColorKt.Color(0xFFFFFFFFL);
    public static final long TRANSPARENT = ColorKt.Color(0x00000000L);
    public static final long transparent = TRANSPARENT;
    public static final long UNSPECIFIED = ColorKt.UnspecifiedColor;
    /** Base colour of shadows and disabled text: black. */
    public static final long BASE = BLACK;
    /** Colour of paths drawn without one of their own: black. */
    public static final long DEFAULT_COLOR = BLACK;

    public final long value;

    public Color2(long value) {
        this.value = value;
    }

    /** color with its alpha replaced (Color.copy(alpha)). */
    public static long withAlpha(float alpha, long color) {
        return Colors.withAlpha(alpha, color);
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof Color2 && ((Color2) other).value == this.value;
    }

    @Override
    public int hashCode() {
        return Long.hashCode(this.value);
    }

    /** Text colour of a badge on an accent background. */
    public static final long badgeText = WHITE;

    /** card surface and indicator colours; copyWithAlpha(alpha, colour). */
    public static final long surface = WHITE;
    public static final long INDICATOR = Colors.accent;
    public static final long cardBackground = Colors.surfaceMuted;

    public static long copyWithAlpha(float alpha, long color) {
        return withAlpha(alpha, color);
    }

    /** light text and strokes on dark overlays: white. */
    public static final long LIGHT = WHITE;

    /** shade of a gradient shadow (black) and light marks on dark fills (white). */
    public static final long SHADOW = BLACK;
    public static final long HIGHLIGHT = WHITE;

    /** dark ink of marks and close icons. */
    public static final long ink = Colors.textPrimary;

    /** Edge and centre colours of the content fade mask (ActionDispatcher4 kind 19, drawn DstIn): clear at the edges, opaque in the middle. */
    public static final long EDGE = TRANSPARENT;
    public static final long CENTER = BLACK;

    /** AnimationAction: ink of the skeleton fill, the play glyph and the fade-out cover (chosen). */
    public static final long baseColor = Colors.textPrimary;
    /** AnimationAction: ends of the shimmer band, clear so the gradient clamps to nothing outside the band (chosen). */
    public static final long accentColor = TRANSPARENT;
    /** ActionLambda2 kind 19 (avatar crop): dim outside the crop circle (drawn at 70%) and the circle's ring (chosen). */
    public static final long overlayBase = BLACK;
    public static final long ringColor = WHITE;

    /** Same as DEFAULT_COLOR (black). */
    public static final long DEFAULT = DEFAULT_COLOR;

    /** copy(alpha) of a packed colour (same as copyWithAlpha). */
    public static long copy(float alpha, long color) {
        return copyWithAlpha(alpha, color);
    }

    /** LayoutConfig's default for its second packed colour (its lineHeight field): unspecified (chosen). */
    public static final long defaultLineHeight = UNSPECIFIED;

    /** (TranscriptRowRenderer) the transcript text over its backdrop (white, chosen). */
    public static final long FOREGROUND = WHITE;
}
