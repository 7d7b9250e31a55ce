package unnamed;

import java.util.List;

import org.json.JSONObject;

/** Static JSON helpers (same rules as LogicAliases.kt jsonString / jsonObjectList). */
public final class JsonHelpers {
    private JsonHelpers() {
    }

    /** The text at key; a missing key or JSON null gives def. */
    public static String stringOrDefault(String key, String def, JSONObject json) {
        return LogicAliasesKt.jsonString(key, def, json);
    }

    public static String getStringOr(String key, String def, JSONObject json) {
        return LogicAliasesKt.jsonString(key, def, json);
    }

    public static String optString(String key, String def, JSONObject json) {
        return LogicAliasesKt.jsonString(key, def, json);
    }

    /** The objects of the array at key (others skipped; missing gives an empty list). */
    public static List<JSONObject> optList(String key, JSONObject json) {
        return LogicAliasesKt.jsonObjectList(key, json);
    }
}
