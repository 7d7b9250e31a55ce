package unnamed;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import kotlin.Pair;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.EffectsKt;
import kotlin.jvm.functions.Function2;

/** Static JSON helpers of the app (more added where callers need them). */
public final class JsonUtils {
    private JsonUtils() {
    }

    /** The text at key; a missing key or JSON null gives def. */
    public static String optString(String key, String def, JSONObject json) {
        Object value = json.opt(key);
        return value == null || value == JSONObject.NULL ? def : json.optString(key, def);
    }

    /** The objects of the array at key (others skipped; missing gives an empty list). */
    public static List objectList(String key, JSONObject json) {
        JSONArray array = json.optJSONArray(key);
        if (array == null) {
            return Collections.emptyList();
        }
        ArrayList result = new ArrayList(array.length());
        for (int i = 0; i < array.length(); i++) {
            Object item = array.opt(i);
            if (item instanceof JSONObject) {
                result.add(item);
            }
        }
        return result;
    }

    /** An object with the given (key, value) entries in order; a null value is stored as JSON null. */
    public static JSONObject jsonOf(Pair... entries) {
        JSONObject result = new JSONObject();
        try {
            for (Pair entry : entries) {
                Object value = entry.getSecond();
                result.put((String) entry.getFirst(), value == null ? JSONObject.NULL : value);
            }
        } catch (JSONException e) {
            throw new IllegalArgumentException(e);
        }
        return result;
    }

    /** Same as objectList, typed. */
    public static List<JSONObject> getObjectList(String key, JSONObject json) {
        return (List<JSONObject>) objectList(key, json);
    }

    /** Same as optString. */
    public static String optStringOr(String key, String def, JSONObject json) {
        return optString(key, def, json);
    }

    /** Same as optString. */
    public static String stringOrDefault(String key, String def, JSONObject json) {
        return optString(key, def, json);
    }

    /** Same as optString. */
    public static String getStringOrDefault(String key, String def, JSONObject json) {
        return optString(key, def, json);
    }

    /** The array at key as a List of its values (missing or not an array: empty). */
    public static java.util.List getList(String key, JSONObject json) {
        java.util.ArrayList list = new java.util.ArrayList();
        org.json.JSONArray array = json == null ? null : json.optJSONArray(key);
        if (array != null) {
            for (int i = 0; i < array.length(); i++) {
                list.add(array.opt(i));
            }
        }
        return list;
    }

    /** An object with the given KeyValue entries in order (null -> JSON null). */
    public static JSONObject jsonOf(KeyValue... entries) {
        Pair[] pairs = new Pair[entries.length];
        for (int i = 0; i < entries.length; i++) {
            pairs[i] = entries[i].toPair();
        }
        return jsonOf(pairs);
    }

    /** = optString. */
    public static String readString(String key, String def, JSONObject json) {
        return optString(key, def, json);
    }

    /** LaunchedEffect(key1, key2, key3, block). */
    public static void launchedEffect(Object key1, Object key2, Object key3, Function2 block, Composer composer) {
        EffectsKt.LaunchedEffect(key1, key2, key3, block, composer, 0);
    }
}
