/*
 * Thin static wrappers: optString passes through to JsonUtils with the key first and the
 * JSONObject last, and aspectRatio calls Compose's aspectRatio without matching height constraints
 * first.
 */
package unnamed;

import androidx.compose.foundation.layout.AspectRatioKt;
import androidx.compose.ui.Modifier;

import org.json.JSONObject;

/** optString(key, def, json) = JsonUtils.optString; aspectRatio(modifier, ratio). */
public final class Helpers {
    private Helpers() {
    }

    public static String optString(String key, String def, JSONObject json) {
        return JsonUtils.optString(key, def, json);
    }

    public static Modifier aspectRatio(Modifier modifier, float ratio) {
        return AspectRatioKt.aspectRatio(modifier, ratio, false);
    }
}
