package unnamed;

import kotlin.ranges.RangesKt;

/** Static holder of Kotlin's kotlin.ranges (RangesKt) functions. */
public final class g72 {
    private g72() {
    }

    /** coerceIn(value, min, max). */
    public static double r(double value, double min, double max) {
        return RangesKt.coerceIn(value, min, max);
    }

    /** coerceIn(value, min, max). */
    public static float s(float value, float min, float max) {
        return RangesKt.coerceIn(value, min, max);
    }

    /** coerceIn(value, min, max). */
    public static int t(int value, int min, int max) {
        return RangesKt.coerceIn(value, min, max);
    }

    /** (BitmapPaletteJob) calculateCentroid(event, useCurrent): the pressed pointers' centroid, packed. */
    public static long g(androidx.compose.ui.input.pointer.PointerEvent event, boolean useCurrent) {
        return androidx.compose.foundation.gestures.TransformGestureDetectorKt.calculateCentroid(event, useCurrent);
    }

    /** (BitmapPaletteJob) calculateCentroidSize(event, useCurrent): the pointers' mean distance from the centroid. */
    public static float h(androidx.compose.ui.input.pointer.PointerEvent event, boolean useCurrent) {
        return androidx.compose.foundation.gestures.TransformGestureDetectorKt.calculateCentroidSize(event, useCurrent);
    }

    /** (BitmapPaletteJob) The change's position change, packed: positionChangeIgnoreConsumed when ignoreConsumed, else positionChange. */
    public static long O(androidx.compose.ui.input.pointer.PointerInputChange change, boolean ignoreConsumed) {
        return ignoreConsumed ? androidx.compose.ui.input.pointer.PointerEventKt.positionChangeIgnoreConsumed(change)
                : androidx.compose.ui.input.pointer.PointerEventKt.positionChange(change);
    }
}
