package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.EffectsKt;

import kotlin.jvm.functions.Function2;

/** Static holder: j = LaunchedEffect(key, block). */
public final class e44 {
    private e44() {
    }

    public static void j(Function2 block, Composer composer, Object key) {
        EffectsKt.LaunchedEffect(key, block, composer, 0);
    }

    /** The text at key of obj; a missing key or JSON null gives defaultValue (app helper jsonString). */
    public static String n0(String key, String defaultValue, org.json.JSONObject obj) {
        return LogicAliasesKt.jsonString(key, defaultValue, obj);
    }

    /** kotlin.collections.MapsKt.mapOf(pairs): an insertion-ordered map. */
    public static java.util.Map a0(kotlin.Pair[] pairs) {
        return kotlin.collections.MapsKt.mapOf(pairs);
    }

    /** The composition's coroutine scope (rememberCoroutineScope's value). */
    public static kotlinx.coroutines.CoroutineScope D(androidx.compose.runtime.Composer composer) {
        return ComposeEffects.createCompositionScope(composer);
    }

    /** DisposableEffect(key) { effect }. */
    public static void b(Object key, hz0 effect, androidx.compose.runtime.Composer composer) {
        AppHolders.disposable(new Object[]{key}, effect, composer);
    }

    /** DisposableEffect(key1, key2, key3) { effect }. */
    public static void d(Object key1, Object key2, Object key3, hz0 effect, androidx.compose.runtime.Composer composer) {
        AppHolders.disposable(new Object[]{key1, key2, key3}, effect, composer);
    }

    /** LaunchedEffect(key1, key2, block). */
    public static void k(Object key1, Object key2, Object block, androidx.compose.runtime.Composer composer) {
        AppHolders.launched(new Object[]{key1, key2}, block, composer);
    }

    /** LaunchedEffect(key1, key2, key3, block). */
    public static void l(Object key1, Object key2, Object key3, Object block, androidx.compose.runtime.Composer composer) {
        AppHolders.launched(new Object[]{key1, key2, key3}, block, composer);
    }

    /** SideEffect(effect). */
    public static void s(fz0 effect, androidx.compose.runtime.Composer composer) {
        androidx.compose.runtime.EffectsKt.SideEffect((kotlin.jvm.functions.Function0) effect, composer, 0);
    }
}
