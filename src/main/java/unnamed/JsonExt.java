package unnamed;

import org.json.JSONObject;

/** Static JSON readers (same rules as JsonUtils). */
public final class JsonExt {
    private JsonExt() {
    }

    /** The text at key; a missing key or JSON null gives def. */
    public static String optString(String key, String def, JSONObject json) {
        return JsonUtils.optString(key, def, json);
    }
}
