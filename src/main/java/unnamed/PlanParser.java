package unnamed;

import org.json.JSONException;
import org.json.JSONObject;
import java.util.ArrayList;

/** Static helpers: answer-body parsing and range clamps (kotlin.ranges coerceIn). Add members as needed. */
public final class PlanParser {
    private PlanParser() {
    }

    /**
     * The JSON object of an answer body; a blank body is an empty object. A body that is not a
     * JSON object fails as HttpError with the answer's status.
     */
    public static JSONObject parseBody(int status, String text) {
        if (text == null || text.trim().isEmpty()) {
            return new JSONObject();
        }
        try {
            return new JSONObject(text);
        } catch (JSONException e) {
            HttpError error = new HttpError(status, "\u670d\u52a1\u6682\u4e0d\u53ef\u7528", null);
            error.initCause(e);
            throw error;
        }
    }

    public static long clamp(long value, long min, long max) {
        return kotlin.ranges.RangesKt.coerceIn(value, min, max);
    }

    public static float clamp(float value, float min, float max) {
        return kotlin.ranges.RangesKt.coerceIn(value, min, max);
    }

    public static double clamp(double value, double min, double max) {
        return kotlin.ranges.RangesKt.coerceIn(value, min, max);
    }

    public static int clampInt(int value, int min, int max) {
        return kotlin.ranges.RangesKt.coerceIn(value, min, max);
    }

    public static long coerceIn(long value, long min, long max) {
        return kotlin.ranges.RangesKt.coerceIn(value, min, max);
    }

    /**
     * The lines of a speaking plan or of a rehearsal: its "messages" (or "lines") as ReferenceLine(id, role, text or content,
     * translation), in order.
     */
    public static ArrayList parseEntries(JSONObject source) {
        ArrayList entries = new ArrayList();
        java.util.List items = JsonUtils.objectList("messages", source);
        if (items.isEmpty()) {
            items = JsonUtils.objectList("lines", source);
        }
        for (Object item : items) {
            JSONObject message = (JSONObject) item;
            String text = JsonUtils.optString("text", "", message);
            if (text.isEmpty()) {
                text = JsonUtils.optString("content", "", message);
            }
            entries.add(new ReferenceLine(JsonUtils.optString("id", "", message), JsonUtils.optString("role", "", message), text,
                    JsonUtils.optString("translation", "", message)));
        }
        return entries;
    }

    /** The id of the member who started a speaking project ("initiator_id", chosen: the key is not visible). */
    public static String initiatorId(JSONObject project) {
        return project.optString("initiator_id");
    }

    /**
     * Modifier.paint(painter, alignment, contentScale, alpha, colorFilter) with the $default mask of
     * the Java callers (bit 2 alignment = Center, bit 4 alpha = 1).
     */
    public static androidx.compose.ui.Modifier M(androidx.compose.ui.Modifier modifier,
            androidx.compose.ui.graphics.painter.Painter painter, androidx.compose.ui.Alignment alignment,
            androidx.compose.ui.layout.ContentScale contentScale, float alpha,
            androidx.compose.ui.graphics.ColorFilter colorFilter, int mask) {
        return androidx.compose.ui.draw.PainterModifierKt.paint(modifier, painter, true,
                alignment == null || (mask & 4) != 0 ? androidx.compose.ui.Alignment.Companion.getCenter() : alignment,
                contentScale, (mask & 16) != 0 ? 1.0F : alpha, colorFilter);
    }

    /** coerceAtLeast on dp values. */
    public static DpValue atLeast(DpValue value, DpValue minimum) {
        return value.compareTo(minimum) < 0 ? minimum : value;
    }

    /** The current value of a composition local as seen by a modifier node (null when owner is not one). */
    public static Object resolve(Object owner, Object local) {
        if (owner instanceof androidx.compose.ui.node.CompositionLocalConsumerModifierNode) {
            return androidx.compose.ui.node.CompositionLocalConsumerModifierNodeKt.currentValueOf(
                    (androidx.compose.ui.node.CompositionLocalConsumerModifierNode) owner, (androidx.compose.runtime.CompositionLocal) local);
        }
        return null;
    }

    /** A pointer's position change (packed floats, x high): position - previous position. */
    public static long positionDelta(PointerChange change, boolean ignoreConsumed) {
        float dx = Float.intBitsToFloat((int) (change.position >> 32)) - Float.intBitsToFloat((int) (change.previousPosition >> 32));
        float dy = Float.intBitsToFloat((int) (change.position & 0xffffffffL)) - Float.intBitsToFloat((int) (change.previousPosition & 0xffffffffL));
        return (long) Float.floatToRawIntBits(dx) << 32 | Float.floatToRawIntBits(dy) & 0xffffffffL;
    }

    /** from..to as a Kotlin IntRange. */
    public static kotlin.ranges.IntRange intRange(int from, int to) {
        return new kotlin.ranges.IntRange(from, to);
    }

    /** The seed list's animation converters (Dimension in dp, Float). */
    public static final androidx.compose.animation.core.TwoWayConverter dpConverter = SeedRows.dpConverter;
    public static final androidx.compose.animation.core.TwoWayConverter floatConverter = SeedRows.floatConverter;

    /** from until to, the end excluded (RangesKt.until). */
    public static kotlin.ranges.IntRange until(int from, int to) {
        return kotlin.ranges.RangesKt.until(from, to);
    }
}
