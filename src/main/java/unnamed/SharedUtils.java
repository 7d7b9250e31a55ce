package unnamed;

import org.json.JSONObject;

/** Static helpers (JSON readers, more added where callers need them). */
public final class SharedUtils {
    private SharedUtils() {
    }

    /** The text at key; a missing key or JSON null gives def. */
    public static String optString(String key, String def, JSONObject json) {
        return JsonUtils.optString(key, def, json);
    }
}
