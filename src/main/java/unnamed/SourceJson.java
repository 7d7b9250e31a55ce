package unnamed;

import org.json.JSONObject;

/** Field readers of a material source (submission) JSON object. */
public final class SourceJson {
    private SourceJson() {
    }

    /** The source's thumbnail_url ("" when missing or null). */
    public static String thumbnailUrl(JSONObject source) {
        return JsonUtils.optString("thumbnail_url", "", source);
    }
}
