package unnamed;

import org.json.JSONObject;

/** The project screen of a JSON item as a PlaybackStatus. */
public final class PlaybackStatusProject implements PlaybackStatus {
    public final JSONObject data;

    public PlaybackStatusProject(JSONObject data) {
        this.data = data;
    }
}
