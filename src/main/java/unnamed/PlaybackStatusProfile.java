package unnamed;

/** The profile screen of an id as a PlaybackStatus. */
public final class PlaybackStatusProfile implements PlaybackStatus {
    public final String id;

    public PlaybackStatusProfile(String id) {
        this.id = id;
    }
}
