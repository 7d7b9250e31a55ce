/*
 * Static forwarders that let Java call sites reach Compose effect functions, a popup and the JSON
 * readers, passing each argument through in the library's order.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.EffectsKt;
import androidx.compose.ui.window.PopupPositionProvider;

import java.util.List;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import org.json.JSONObject;

/** Effects (LaunchedEffect, DisposableEffect, SideEffect), a popup, and the app's JSON readers. */
public final class EffectUtils {
    private EffectUtils() {
    }

    /**
     * Compose cancels and relaunches block whenever key differs from the previous composition; 0
     * goes in as the changed bits.
     */
    public static void launchedEffect(Function2 block, Composer composer, Object key) {
        EffectsKt.LaunchedEffect(key, block, composer, 0);
    }

    public static void launchedEffect(Object key1, Object key2, Object key3, Function2 block, Composer composer) {
        EffectsKt.LaunchedEffect(key1, key2, key3, block, composer, 0);
    }

    /**
     * The keys array works like separate keys: a change in any element restarts block.
     */
    public static void launchedEffect(Object[] keys, Function2 block, Composer composer) {
        EffectsKt.LaunchedEffect(keys, block, composer, 0);
    }

    /**
     * The effect runs when it enters the composition and again after a key change; the disposable
     * it returns runs on leaving the composition or before each rerun.
     */
    public static void disposableEffect(Object key, Function1 effect, Composer composer) {
        EffectsKt.DisposableEffect(key, effect, composer, 0);
    }

    /**
     * Runs effect after every composition that completes.
     */
    public static void sideEffect(Function0 effect, Composer composer) {
        EffectsKt.SideEffect(effect, composer, 0);
    }

    /** Popup(positionProvider, onDismiss, focusable) { content }; the float (an offset) is carried by the provider. */
    public static void popup(Function0 onDismiss, float offset, PopupPositionProvider positionProvider, Function2 content, Composer composer,
            int changed, int mask) {
        // The onDismiss, positionProvider and content arguments are reordered into
        // AppViews.popup's order, with 0 changed bits.
        AppViews.popup(onDismiss, positionProvider, content, composer, 0);
    }

    /**
     * Takes key first and json last, the reverse of JSONObject's own call style.
     */
    public static List optObjectList(String key, JSONObject json) {
        return JsonUtils.objectList(key, json);
    }

    public static String optStringOr(String key, String def, JSONObject json) {
        return JsonUtils.optString(key, def, json);
    }
}
