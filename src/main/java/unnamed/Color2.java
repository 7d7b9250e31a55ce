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
}
