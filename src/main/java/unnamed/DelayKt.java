package unnamed;

import org.json.JSONObject;

import kotlin.Pair;

/** Static JSON helpers of the app (more added where callers need them). */
public final class DelayKt {
    private DelayKt() {
    }

    /** The text at key; a missing key or JSON null gives def. */
    public static String getStringValue(String key, String def, JSONObject json) {
        return JsonUtils.optString(key, def, json);
    }

    /** Same as getStringValue. */
    public static String optString(String key, String def, JSONObject json) {
        return JsonUtils.optString(key, def, json);
    }

    /** An object with the given entries in order; a null value is stored as JSON null. */
    public static JSONObject buildJsonObject(Pair[] entries) {
        return JsonUtils.jsonOf(entries);
    }
}
