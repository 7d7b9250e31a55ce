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
}
