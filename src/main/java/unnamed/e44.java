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
}
