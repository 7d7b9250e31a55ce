package unnamed;

import org.json.JSONObject;

/** The practice screen of a JSON item as a PlaybackStatus. */
public final class PlaybackStatusPractice implements PlaybackStatus {
    public final JSONObject data;

    public PlaybackStatusPractice(JSONObject data) {
        this.data = data;
    }
}
