package unnamed;

import org.json.JSONObject;

/** Static helpers (JSON text readers, more added where callers need them). */
public final class StringUtils2 {
    private StringUtils2() {
    }

    /** The text at key; a missing key or JSON null gives def. */
    public static String optString(String key, String def, JSONObject json) {
        return JsonUtils.optString(key, def, json);
    }

    /** Same as optString. */
    public static String optStringOrDefault(String key, String def, JSONObject json) {
        return JsonUtils.optString(key, def, json);
    }

    /** Same as optString. */
    public static String getStringField(String key, String def, JSONObject json) {
        return JsonUtils.optString(key, def, json);
    }
}
