package unnamed;

/** The speaking screen as a PlaybackStatus. */
public final class PlaybackStatusSpeaking implements PlaybackStatus {
    public static final PlaybackStatusSpeaking INSTANCE = new PlaybackStatusSpeaking();

    private PlaybackStatusSpeaking() {
    }
}
