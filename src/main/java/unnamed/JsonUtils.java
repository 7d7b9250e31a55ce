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

    /** getStringList(key, json) = stringList; getString(key, default, json) = optString. */
    public static List<String> getStringList(String key, JSONObject json) {
        return LogicAliasesKt.stringList(key, json);
    }

    public static String getString(String key, String def, JSONObject json) {
        return optString(key, def, json);
    }

    /** Dialog(onDismiss) showing content (offset and properties of the callers are not used). */
    @SuppressWarnings({"unchecked", "rawtypes"})
    public static void dialog(kotlin.jvm.functions.Function0 onDismiss, float offset, Object properties, kotlin.jvm.functions.Function2 content,
            Composer composer, int changed, int mask) {
        androidx.compose.ui.window.AndroidDialog_androidKt.Dialog(onDismiss, new androidx.compose.ui.window.DialogProperties(true, true, true), content, composer, 0, 0);
    }

    /** The items of the array at key (missing: empty). */
    public static List arrayItems(String key, JSONObject json) {
        JSONArray array = json.optJSONArray(key);
        List items = new java.util.ArrayList();
        if (array != null) {
            for (int i = 0; i < array.length(); i++) {
                items.add(array.opt(i));
            }
        }
        return items;
    }

    /** An object with the given ValuePair entries in order (null -> JSON null). */
    public static JSONObject toJsonObject(ValuePair[] entries) {
        JSONObject json = new JSONObject();
        try {
            for (ValuePair entry : entries) {
                json.put(entry.key, entry.value == null ? JSONObject.NULL : entry.value);
            }
        } catch (JSONException e) {
            throw new IllegalStateException(e);
        }
        return json;
    }

    /** objectOf(pairs) = jsonOf(pairs). */
    public static JSONObject objectOf(Pair[] entries) {
        return jsonOf(entries);
    }

    /** optStringList(key, json) = stringList. */
    public static List<String> optStringList(String key, JSONObject json) {
        return getStringList(key, json);
    }

    /** rememberScope(composer) = rememberCoroutineScope's value. */
    public static kotlinx.coroutines.CoroutineScope rememberScope(Composer composer) {
        return e44.D(composer);
    }

    /** sideEffect(key, effect, composer) = DisposableEffect(key) { effect(this) }. */
    public static void sideEffect(Object key, kotlin.jvm.functions.Function1 effect, Composer composer) {
        EffectsKt.DisposableEffect(key, effect, composer, 0);
    }

    /** launchedEffectWithKeys(k1, k2, k3, block, composer) = LaunchedEffect(k1, k2, k3, block). */
    public static void launchedEffectWithKeys(Object key1, Object key2, Object key3, Object block, Composer composer) {
        e44.l(key1, key2, key3, block, composer);
    }

    /** rememberCoroutineScope's scope, made when the remembered slot was empty (= rememberScope). */
    public static kotlinx.coroutines.CoroutineScope rememberCoroutineScope(Composer composer) {
        return rememberScope(composer);
    }

    /** LaunchedEffect(key1, key2, block). */
    public static void launchedEffect(Object key1, Object key2, Function2 block, Composer composer) {
        EffectsKt.LaunchedEffect(key1, key2, block, composer, 0);
    }

    /** DisposableEffect(key) { effect(this) } (= sideEffect). */
    public static void disposableEffect(Object key, kotlin.jvm.functions.Function1 effect, Composer composer) {
        sideEffect(key, effect, composer);
    }

    /** launchedEffect(block, composer, key) = LaunchedEffect(key, block). */
    public static void launchedEffect(kotlin.jvm.functions.Function2 block, androidx.compose.runtime.Composer composer, Object key) {
        androidx.compose.runtime.EffectsKt.LaunchedEffect(key, block, composer, 0);
    }

    /** DisposableEffect(key) { effect(this) } (= disposableEffect). */
    public static void keyedEffect(Object key, kotlin.jvm.functions.Function1 effect, Composer composer) {
        disposableEffect(key, effect, composer);
    }

    /** (ContentCardsKt) Modifier.aspectRatio(ratio). */
    public static androidx.compose.ui.Modifier aspectRatio(androidx.compose.ui.Modifier modifier, float ratio) {
        return Helpers.aspectRatio(modifier, ratio);
    }

    /** (ComposeContentLambda2, default kind) the text as a Text. */
    public static void renderText(String text, Composer composer, int changed) {
        TextHelper.text(text, null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, null, composer, changed & 0xe, 0, 131070);
    }

    /** (ComposeCardContent) stringList = optStringList. */
    public static List<String> stringList(String key, JSONObject json) {
        return optStringList(key, json);
    }
}
