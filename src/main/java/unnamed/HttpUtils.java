package unnamed;

/** Static holder: D(status) = PlaybackStatus's default (the state opens something over the tab). Add members as needed. */
public final class HttpUtils {
    private HttpUtils() {
    }

    public static boolean D(PlaybackStatus status) {
        return PlaybackStatus.isOverlay(status);
    }
}
