package unnamed;

import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.Shape;

/** Modifier helpers (static holder; add members). */
public final class ColorMath {
    private ColorMath() {
    }

    /** Modifier.shadow(elevation, shape); mask bit 2 marks the elevation defaulted (0: no shadow). */
    public static Modifier shadow(Modifier modifier, Shape shape, float elevation, float a, float b, long c, float d, int mask) {
        return ComposeBridge.shadow(modifier, (mask & 2) != 0 ? 0.0f : elevation, shape);
    }

    /** (TranscriptBackdrops) the linear sRGB value (0..100) of an 8-bit channel. */
    public static double linearized(int component) {
        return com.google.android.material.color.utilities.ColorUtils.linearized(component);
    }
}
