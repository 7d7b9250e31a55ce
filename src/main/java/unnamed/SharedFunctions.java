package unnamed;

import java.util.List;

import org.json.JSONObject;

import kotlin.coroutines.Continuation;
import kotlinx.coroutines.DelayKt;

/** Static holder of app JSON helpers and a suspend delay (Java suspend form). */
public final class SharedFunctions {
    private SharedFunctions() {
    }

    public static String optString(String key, String def, JSONObject json) {
        return JsonUtils.optString(key, def, json);
    }

    public static List<JSONObject> optObjects(String key, JSONObject json) {
        return LogicAliasesKt.jsonObjectList(key, json);
    }

    /** kotlinx delay(ms) called with its continuation. */
    public static Object delay(long millis, Object continuation) {
        return DelayKt.delay(millis, (Continuation) continuation);
    }
}
