/*
 * Wraps one android.graphics.Path so callers can drive it with small int codes and packed longs
 * instead of platform enums and float pairs. getBounds copies the computed bounds into a
 * BoundsRect. op and setFillType turn int codes into Path.Op and Path.FillType. addPath and the
 * round-rect radii unpack two floats from a long, x from the high 32 bits and y from the low 32.
 * The static helpers append rectangles to a target's path, all counter-clockwise, and every method
 * changes or reads the same mutable path field.
 */
package unnamed;

import android.graphics.Path;
import android.graphics.RectF;

/** A path (android Path) with the calls the border code makes: bounds, reset, op, rectangles, fill type, addPath. */
public class OutlinePath {
    public final Path path = new Path();

    public BoundsRect getBounds() {
        RectF bounds = new RectF();
        path.computeBounds(bounds, true);
        return new BoundsRect(bounds.left, bounds.top, bounds.right, bounds.bottom);
    }

    public void reset() {
        path.reset();
    }

    /** this = a op b (0 difference, 1 intersect, 2 union, 3 xor, 4 reverse difference). */
    public boolean op(OutlinePath a, OutlinePath b, int operation) {
        // The code is an ordinal into Path.Op.values(), so 2 gives UNION and 4 gives
        // REVERSE_DIFFERENCE; a code outside 0..4 throws ArrayIndexOutOfBoundsException. This path
        // receives the result of a op b.
        return path.op(a.path, b.path, Path.Op.values()[operation]);
    }

    /** 0 non-zero, 1 even-odd. */
    public void setFillType(int fillType) {
        // Only 1 selects EVEN_ODD; 0 or any other value, such as 7, gives WINDING.
        path.setFillType(fillType == 1 ? Path.FillType.EVEN_ODD : Path.FillType.WINDING);
    }

    /** Adds other moved by a packed offset. */
    public void addPath(OutlinePath other, long offset) {
        // The offset's high 32 bits are read as the x shift and its low 32 bits as the y shift,
        // both as raw float bits.
        path.addPath(other.path, Float.intBitsToFloat((int) (offset >> 32)), Float.intBitsToFloat((int) (offset & 0xffffffffL)));
    }

    public static void addRect(OutlinePath target, BoundsRect rect) {
        target.path.addRect(rect.left, rect.top, rect.right, rect.bottom, Path.Direction.CCW);
    }

    public static void addRect(OutlinePath target, androidx.compose.ui.geometry.Rect rect) {
        target.path.addRect(rect.getLeft(), rect.getTop(), rect.getRight(), rect.getBottom(), Path.Direction.CCW);
    }

    public static void addRoundRect(OutlinePath target, FontRequestHolder rect) {
        // Eight values in the order addRoundRect expects: top-left, top-right, bottom-right,
        // bottom-left, each as an x radius then a y radius.
        float[] radii = {
                x(rect.topLeftRadius), y(rect.topLeftRadius), x(rect.topRightRadius), y(rect.topRightRadius),
                x(rect.bottomRightRadius), y(rect.bottomRightRadius), x(rect.bottomLeftRadius), y(rect.bottomLeftRadius)};
        target.path.addRoundRect(new RectF(rect.left, rect.top, rect.right, rect.bottom), radii, Path.Direction.CCW);
    }

    private static float x(long packed) {
        // The shift moves the high half down, and the int cast drops the sign-extended upper bits.
        return Float.intBitsToFloat((int) (packed >> 32));
    }

    private static float y(long packed) {
        // The mask keeps only the low 32 bits, which hold y.
        return Float.intBitsToFloat((int) (packed & 0xffffffffL));
    }
}
