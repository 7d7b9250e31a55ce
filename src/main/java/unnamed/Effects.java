package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.EffectsKt;

import kotlin.jvm.functions.Function2;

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

    /** LaunchedEffect(key, effect): runs effect in the composition's scope, restarting it when key changes. */
    public static void launchEffect(Function2 effect, Composer composer, Object key) {
        EffectsKt.LaunchedEffect(key, effect, composer, 0);
    }

    /** A pulsing label modifier while running (SetOps.StepLabel). */
    public static androidx.compose.ui.Modifier shimmer(int flags, int mask, long color, androidx.compose.runtime.Composer composer, boolean running) {
        return Shimmers.shimmer(flags, mask, color, composer, running);
    }

    /** LaunchedEffect(*keys, effect). */
    public static void launchedEffect(Object[] keys, Function2 effect, Composer composer) {
        EffectsKt.LaunchedEffect(keys, effect, composer, 0);
    }

    /** The onboarding sample's badge (SeedRows.badge) on the modifier's place. */
    public static void onboardingBadge(int changed, int mask, Composer composer, androidx.compose.ui.Modifier modifier, boolean visible, boolean animate) {
        SeedRows.badge(modifier, composer, 0);
    }
}
