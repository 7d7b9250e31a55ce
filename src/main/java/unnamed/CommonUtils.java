package unnamed;

import androidx.compose.foundation.lazy.LazyListState;
import androidx.compose.foundation.lazy.LazyListStateKt;
import androidx.compose.foundation.layout.PaddingValues;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.draw.ClipKt;
import androidx.compose.ui.graphics.Shape;
import kotlin.jvm.functions.Function1;
import androidx.compose.ui.graphics.RectangleShapeKt;

/** Static helpers (members are added where callers need them). */
public class CommonUtils {
    protected CommonUtils() {
    }

    /** The text shown for a failed load (UserMessages.kt userMessage). */
    public static String toUserMessage(Throwable error, String defaultMessage) {
        return UserMessagesKt.userMessage(error, defaultMessage);
    }

    /** Modifier.clip(shape). */
    public static Modifier clip(Modifier modifier, Shape shape) {
        return ClipKt.clip(modifier, shape);
    }

    /** rememberLazyListState() with its defaults. */
    public static LazyListState rememberListState(Composer composer) {
        return LazyListStateKt.rememberLazyListState(0, 0, composer, 0, 3);
    }

    /** LazyColumn(state, modifier, contentPadding) with a gap of itemSpacing dp between items; edge (dp) is part of the padding. */
    public static void lazyColumn(LazyListState state, Modifier modifier, PaddingValues contentPadding, float edge, float itemSpacing,
            Function1 content, Composer composer, int changed) {
        AppViews.lazyColumn(state, modifier, contentPadding, itemSpacing, content, composer, 0);
    }

    /** True when the error or one of its causes is a timeout (socket or interrupted I/O). */
    public static boolean isTimeoutError(Throwable error) {
        for (Throwable t = error; t != null; t = t.getCause()) {
            if (t instanceof java.io.InterruptedIOException) {
                return true;
            }
        }
        return false;
    }

    /** True when the error or one of its causes is an I/O (network) failure. */
    public static boolean isNetworkError(Throwable error) {
        for (Throwable t = error; t != null; t = t.getCause()) {
            if (t instanceof java.io.IOException) {
                return true;
            }
        }
        return false;
    }

    /** RectangleShape. */
    public static final Shape rectangleShape = RectangleShapeKt.getRectangleShape();
    public static final Shape SHAPE = rectangleShape;

    /** The smaller of two dp lengths. */
    public static DpValue coerceAtMost(DpValue value, DpValue max) {
        return value.compareTo(max) > 0 ? max : value;
    }

    /** The larger of two dp lengths. */
    public static DpValue coerceAtLeast(DpValue value, DpValue min) {
        return value.compareTo(min) < 0 ? min : value;
    }

    /**
     * Checks that a group's slots (a java.util.List) still hold value at index while the group is
     * removed; throws IllegalStateException when they do not (TaggedFunction2 kind 7).
     */
    public static void verifySlot(Object slots, int index, Object value) {
        if (slots instanceof java.util.List && ((java.util.List) slots).get(index) != value) {
            throw new IllegalStateException("Slot table is out of sync");
        }
    }

    /** Two floats packed into one long (first in the high half), as a DpSize or Size packs them. */
    public static long packFloats(float first, float second) {
        return ((long) Float.floatToRawIntBits(first) << 32) | (Float.floatToRawIntBits(second) & 0xFFFFFFFFL);
    }

    /**
     * The avatar crop kept within what the preview can show: zoom 1..4 (the gesture's range) and the pan no further than
     * the zoomed image reaches past the preview's side on each axis (a side of 0: no pan).
     */
    public static CropSettings createScaledBounds(int width, int height, float viewSize, CropSettings crop) {
        float zoom = Math.max(1.0f, Math.min(4.0f, crop.zoom));
        if (viewSize <= 0.0f) {
            return new CropSettings(zoom, 0.0f, 0.0f);
        }
        float fit = viewSize / Math.min(width, height) * zoom;
        float maxX = Math.max(0.0f, (width * fit - viewSize) / 2);
        float maxY = Math.max(0.0f, (height * fit - viewSize) / 2);
        return new CropSettings(zoom, Math.max(-maxX, Math.min(maxX, crop.offsetX)), Math.max(-maxY, Math.min(maxY, crop.offsetY)));
    }
}
