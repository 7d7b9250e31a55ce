package unnamed;

import org.json.JSONObject;

/** Static helpers (JSON text readers, more added where callers need them). */
public final class StringUtils2 {
    private StringUtils2() {
    }

    /** The text at key; a missing key or JSON null gives def. */
    public static String optString(String key, String def, JSONObject json) {
        return JsonUtils.optString(key, def, json);
    }

    /** Same as optString. */
    public static String optStringOrDefault(String key, String def, JSONObject json) {
        return JsonUtils.optString(key, def, json);
    }

    /** Same as optString. */
    public static String getStringField(String key, String def, JSONObject json) {
        return JsonUtils.optString(key, def, json);
    }

    /** Updater.set(hash, setKeyHash) and reconcile(block) (sa3.v). */
    public static void setKeyHash(int hash, androidx.compose.runtime.Composer composer, kotlin.jvm.functions.Function2 setKeyHash,
            androidx.compose.runtime.Composer composer2, kotlin.jvm.functions.Function1 block) {
        sa3.v(hash, composer, setKeyHash, composer2, block);
    }

    /** Same as setKeyHash. */
    public static void applyKeyHash(int hash, androidx.compose.runtime.Composer composer, kotlin.jvm.functions.Function2 setKeyHash,
            androidx.compose.runtime.Composer composer2, kotlin.jvm.functions.Function1 block) {
        sa3.v(hash, composer, setKeyHash, composer2, block);
    }

    /** Updater.set(setKeyHash, hash) for a node's composite key hash (value given twice by the callers). */
    public static void setCompositeKeyHash(int hash, androidx.compose.runtime.Composer composer, int value, kotlin.jvm.functions.Function2 setKeyHash) {
        a64.p0(setKeyHash, composer, value);
    }

    /** a + b + c. */
    /** a + b. */
    public static String concat(String a, String b) {
        return a + b;
    }

    public static String concat3(String a, String b, String c) {
        return a + b + c;
    }

    /** prefix + n (e.g. "sentence-" + 12). */
    public static String withPrefix(int n, String prefix) {
        return prefix + n;
    }

    /** remember { MutableInteractionSource() } for an empty slot (stores it in the current slot). */
    public static androidx.compose.foundation.interaction.MutableInteractionSource newInteractionSource(androidx.compose.runtime.Composer composer) {
        return NodeHelpers.newInteractionSource(composer);
    }

    /** builder + value + closing, as text ("[a, b" + ")"). */
    public static String wrap(StringBuilder builder, Object value, char closing) {
        builder.append(value);
        builder.append(closing);
        return builder.toString();
    }

    /** prefix + text. */
    public static String prefix(String prefix, String text) {
        return prefix + text;
    }

    /** = DrawFacade.restore: the canvas restored and the saved packed size put back. */
    public static void restore(androidx.compose.ui.graphics.drawscope.DrawContext context, long size) {
        DrawFacade.restore(context, size);
    }

    /** updateCompositeKeyHash = setKeyHash (sa3.v). */
    public static void updateCompositeKeyHash(int hash, androidx.compose.runtime.Composer composer, kotlin.jvm.functions.Function2 setKeyHash,
            androidx.compose.runtime.Composer composer2, kotlin.jvm.functions.Function1 block) {
        sa3.v(hash, composer, setKeyHash, composer2, block);
    }

    /** a + b + c. */
    public static String concat(String a, String b, String c) {
        return a + b + c;
    }

    /** stringResource(id). */
    public static String getString(int id, androidx.compose.runtime.Composer composer) {
        return androidx.compose.ui.res.StringResources_androidKt.stringResource(id, composer, 0);
    }

    /** Appends value and then end, and returns the text. */
    public static String appendInt(StringBuilder builder, int value, char end) {
        builder.append(value);
        builder.append(end);
        return builder.toString();
    }

    /** Appends value and then end, and returns the text (as appendInt). */
    public static String appendClosingInt(StringBuilder builder, int value, char end) {
        return appendInt(builder, value, end);
    }

    /** Appends value and then end, and returns the text (as appendInt). */
    public static String appendClose(StringBuilder builder, int value, char end) {
        return appendInt(builder, value, end);
    }

    /** (acc + value.hashCode()) * multiplier, for a float field of a hashCode. */
    public static int combineFloatHash(float value, int acc, int multiplier) {
        return (acc + Float.hashCode(value)) * multiplier;
    }

    /** Same as combineFloatHash. */
    public static int mixFloat(float value, int acc, int multiplier) {
        return combineFloatHash(value, acc, multiplier);
    }

    /** (ComposeCardContent) replace every oldValue with newValue; startsWith(prefix, ignoreCase). */
    public static String replace(String text, String oldValue, String newValue) {
        return kotlin.text.StringsKt.replace(text, oldValue, newValue, false);
    }

    public static boolean startsWith(String text, String prefix, boolean ignoreCase) {
        return kotlin.text.StringsKt.startsWith(text, prefix, ignoreCase);
    }

    /** (DominantColors) the branch of a cut axis: 1 red, 2 green, 3 blue give 0, 1, 2. */
    public static int axisOf(int axis) {
        return axis - 1;
    }
}
