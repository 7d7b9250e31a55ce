package unnamed;

import kotlin.jvm.functions.Function0;

/** A bring-into-view container node (library; smallest form). */
public abstract class ContentViewNode {
    public Object coordinates = CoordinatesMarker.UNSET;
    public final RequestQueue requests = new RequestQueue();
    public boolean trackingFocus;
    public Function0 focusedBounds;

    /** The offset that brings bounds into the viewport (packed). */
    public abstract long relocationOffset(Bounds bounds, long viewportSize, long offset);

    /** The viewport size (packed). */
    public abstract long viewportSize();

    /** bounds moved by a packed offset. */
    public static Bounds translate(Bounds bounds, long offset) {
        float dx = Float.intBitsToFloat((int) (offset >> 32));
        float dy = Float.intBitsToFloat((int) offset);
        return new Bounds(bounds.left + dx, bounds.top + dy, bounds.right + dx, bounds.bottom + dy);
    }

    public static boolean isFullyVisible(ContentViewNode node, Bounds bounds, long offset, long size, int mask) {
        return false;
    }

    public static float scrollDelta(ContentViewNode node, ScrollSpec spec, long size) {
        return 0.0F;
    }
}
