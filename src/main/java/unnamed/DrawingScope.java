/*
 * Records drawing instead of rendering it. Each static draw call appends one tagged Object[] to
 * commands, in call order, while the getters give the packed size, its centre, the layout
 * direction and a dp-to-px factor.
 */
package unnamed;

/**
 * A draw scope as DispatchFunction4 reads it: packed size and centre, layout direction, dp to px,
 * and static draw calls with $default masks. Drawing goes to the commands list.
 */
public class DrawingScope {
    /**
     * Width sits in the high 32 bits and height in the low 32, as raw float bits; the default 0
     * reads as a 0×0 size.
     */
    public long size;
    public DirectionMode layoutDirection = DirectionMode.Ltr;
    public float density = 1.0F;
    /**
     * Each entry starts with its tag ("rect", "path", "line", "circle") followed by that call's
     * arguments in order, so readers pick values by position.
     */
    public final java.util.List<Object[]> commands = new java.util.ArrayList<>();

    public long getSize() {
        return size;
    }

    /**
     * Unpacks width and height, halves each and repacks them the same way: 200×100 gives a centre
     * of 100,50. Masking the low half keeps its sign bits out of the high half.
     */
    public long getCenter() {
        float w = Float.intBitsToFloat((int) (size >> 32)) / 2;
        float h = Float.intBitsToFloat((int) (size & 0xffffffffL)) / 2;
        return (long) Float.floatToRawIntBits(w) << 32 | Float.floatToRawIntBits(h) & 0xffffffffL;
    }

    public DirectionMode getLayoutDirection() {
        return layoutDirection;
    }

    /**
     * density starts at 1, so dp equals px until it is set; with density 2.5, 8 dp becomes 20 px.
     */
    public float toPx(float dp) {
        return dp * density;
    }

    public static void fillRect(DrawingScope scope, long color, long topLeft, long size, float alpha, Object style, int mask) {
        scope.commands.add(new Object[]{"rect", color, topLeft, size, alpha, style});
    }

    public static void drawPath(DrawingScope scope, Object path, SolidBrush brush, float alpha, Object style, int mask) {
        scope.commands.add(new Object[]{"path", path, brush, alpha, style});
    }

    public static void drawLine(DrawingScope scope, long color, long start, long end, float width, int cap, int mask) {
        scope.commands.add(new Object[]{"line", color, start, end, width, cap});
    }

    public static void drawCircle(DrawingScope scope, long color, float radius, long center, Object style, int mask) {
        scope.commands.add(new Object[]{"circle", color, radius, center, style});
    }
}
