/*
 * A Lambda1 whose mode chooses how the stored JSON payload is used. Mode 0 configures an OkHttp
 * Request.Builder as a JSON POST to the /tts/synthesize path. Mode 1 copies task and submission
 * ids from the payload into the JSONObject it receives. Any other mode builds a joined content
 * description for a dialog row. Each branch returns Unit, and any throwable is rethrown with its
 * original type.
 */
package unnamed;

import java.util.regex.Pattern;

import org.json.JSONObject;

import androidx.compose.ui.semantics.SemanticsPropertyReceiver;

import kotlin.Unit;

import okhttp3.Request;

public final class ApiRequestWriter implements Lambda1 {
    /**
     * 0, 1 or any other value; selects the branch in apply.
     */
    public final int mode;
    public final JSONObject payload;

    public ApiRequestWriter(int mode, JSONObject payload) {
        this.mode = mode;
        this.payload = payload;
    }

    @Override
    public final Object apply(Object obj) {
        try {
            int i = this.mode;
            Unit unit = Unit.INSTANCE;
            JSONObject jSONObject = this.payload;
            switch (i) {
                case 0:
                    Request.Builder requestBuilder = (Request.Builder) obj;
                    requestBuilder.url(Backend.url("https://api.app.example") + "/tts/synthesize");
                    String jSONObject2 = jSONObject.toString();
                    Pattern pattern = ContentType2.TYPE_PATTERN;
                    requestBuilder.method("POST", Matrix2.createBody(jSONObject2, AppHelpers.parseMediaType("application/json")));
                    return unit;
                // obj must be a JSONObject; task_id falls back to an empty string when absent, but
                // getInt throws if submission_id is missing or not numeric.
                case 1:
                    ((JSONObject) obj).put("task_id", Effects.readString("task_id", "", jSONObject))
                            .put("submission_id", jSONObject.getInt("submission_id"));
                    return unit;
                default:
                    // nonNullList drops null pieces before joining, so a row with no sample flag,
                    // a blank preview and zero completions is described by its title alone; a
                    // blank title is replaced by a fixed default text.
                    SemanticsPropertyReceiver dialogHost = (SemanticsPropertyReceiver) obj;
                    String sampleLabel = jSONObject.optBoolean("is_sample") ? "\u793a\u4f8b" : null;
                    String title = StringUtils2.optStringOrDefault("title", "", jSONObject);
                    if (TextChecks.isBlank(title)) {
                        title = "\u65b0\u5bf9\u8bdd";
                    }
                    String preview = StringUtils2.optStringOrDefault("preview", "", jSONObject);
                    if (TextChecks.isBlank(preview)) {
                        preview = null;
                    }
                    int completedCount = jSONObject.optInt("completed_count");
                    Number number = completedCount;
                    // Zero or negative counts, including a missing field that optInt reads as 0,
                    // are left out; a count of 3 is wrapped between fixed prefix and suffix texts.
                    if (completedCount <= 0) {
                        number = null;
                    }
                    DialogTexts.setContentDescription(dialogHost, Joiner.join(ArrayUtils.nonNullList(new String[]{sampleLabel, title, preview,
                            number != null ? TextFormat.wrapNumber(number.intValue(), "\u7ec3\u8fc7 ", " \u6b21") : null}), "\uff0c",
                            null, null, null, 62));
                    return unit;
            }
        } catch (Throwable throwable) {
            throw sneakyThrow(throwable);
        }
    }

    // Rethrows checked JSON exceptions without declaring them.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
