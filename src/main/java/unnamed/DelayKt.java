package unnamed;

import org.json.JSONObject;

import kotlin.Pair;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.EffectsKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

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

    /** LaunchedEffect(key, block). */
    public static void launchedEffect(Function2 block, Composer composer, Object key) {
        EffectsKt.LaunchedEffect(key, block, composer, 0);
    }

    /** A dropdown menu under its anchor (onDismiss closes it); offset (dp) is the menu's horizontal shift. */
    public static void popupMenu(Function0 onDismiss, float offset, Object unused, Function2 content, Composer composer, int changed, int mask) {
        AppViews.popupMenu(onDismiss, offset, content, composer, 0);
    }

    /** LaunchedEffect(key1, key2, block). */
    public static void effect(Object key1, Object key2, Function2 block, Composer composer) {
        androidx.compose.runtime.EffectsKt.LaunchedEffect(key1, key2, block, composer, 0);
    }

    /** LaunchedEffect(key, block). */
    public static void runEffect(Function2 block, Composer composer, Object key) {
        launchedEffect(block, composer, key);
    }

    /** LaunchedEffect(key1, key2, block). */
    public static void runEffectWithKeys(Object key1, Object key2, Function2 block, Composer composer) {
        effect(key1, key2, block, composer);
    }

    /** DisposableEffect(owner, effect). */
    public static void observeLifecycle(Object owner, kotlin.jvm.functions.Function1 effect, Composer composer) {
        androidx.compose.runtime.EffectsKt.DisposableEffect(owner, effect, composer, 0);
    }

    /** (ComposeRowContent) the strings of the array at key (JsonUtils.optStringList). */
    public static java.util.List<String> optStringList(String key, JSONObject json) {
        return JsonUtils.optStringList(key, json);
    }
}
