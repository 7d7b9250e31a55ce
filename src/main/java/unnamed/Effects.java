package unnamed;

import org.json.JSONObject;

/** Static helpers (JSON readers, more added where callers need them). */
public final class Effects {
    private Effects() {
    }

    /** The text at key; a missing key or JSON null gives def. */
    public static String readString(String key, String def, JSONObject json) {
        return JsonUtils.optString(key, def, json);
    }

    /** Same as readString. */
    public static String optString(String key, String def, JSONObject json) {
        return JsonUtils.optString(key, def, json);
    }

    /** Same as readString. */
    public static String stringOrDefault(String key, String def, JSONObject json) {
        return JsonUtils.optString(key, def, json);
    }
}
