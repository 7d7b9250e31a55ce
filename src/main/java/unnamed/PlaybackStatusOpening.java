package unnamed;

/** The opening screen of an id as a PlaybackStatus. */
public final class PlaybackStatusOpening implements PlaybackStatus {
    public final String id;

    public PlaybackStatusOpening(String id) {
        this.id = id;
    }
}
