package unnamed;

import org.json.JSONObject;

/** JSON text readers (key, default, object): a missing key or JSON null gives the default. */
public final class JsonFields {
    private JsonFields() {
    }

    public static String getString(String key, String defaultValue, JSONObject obj) {
        return LogicAliasesKt.jsonString(key, defaultValue, obj);
    }

    public static String stringOf(String key, String defaultValue, JSONObject obj) {
        return LogicAliasesKt.jsonString(key, defaultValue, obj);
    }

    public static String stringOrDefault(String key, String defaultValue, JSONObject obj) {
        return LogicAliasesKt.jsonString(key, defaultValue, obj);
    }
}
