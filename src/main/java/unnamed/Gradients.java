package unnamed;

import androidx.compose.ui.graphics.Brush;

import kotlin.Pair;

/** vertical(stops, startY, endY, mask) = Brush.verticalGradient of (Float stop, Color2) pairs (mask bits 1-2: startY/endY defaulted). */
public final class Gradients {
    private Gradients() {
    }

    public static Brush vertical(Pair[] stops, float startY, float endY, int mask) {
        return LdBrushes.INSTANCE.verticalGradient(stops, startY, endY, mask);
    }
}
