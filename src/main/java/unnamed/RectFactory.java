/*
 * Builds a Rect from a packed offset long and a packed size long.
 */
package unnamed;

import androidx.compose.ui.geometry.Rect;

/** fromOffsetAndSize(packed offset, packed size) = Rect(offset, size). */
public final class RectFactory {
    private RectFactory() {
    }

    public static Rect fromOffsetAndSize(long offset, long size) {
        float x = Float.intBitsToFloat((int) (offset >> 32));
        float y = Float.intBitsToFloat((int) (offset & 0xffffffffL));
        // Each long holds two float bit patterns, high half first. right = x + width and bottom =
        // y + height.
        return new Rect(x, y, x + Float.intBitsToFloat((int) (size >> 32)), y + Float.intBitsToFloat((int) (size & 0xffffffffL)));
    }
}
