package unnamed;

/** Static holder: D(status) = PlaybackStatus's default (the state opens something over the tab). Add members as needed. */
public final class HttpUtils {
    private HttpUtils() {
    }

    public static boolean D(PlaybackStatus status) {
        return PlaybackStatus.isOverlay(status);
    }

    /** value coerced into [min, max] (kotlin.ranges coerceIn). */
    public static double clamp(double value, double min, double max) {
        return kotlin.ranges.RangesKt.coerceIn(value, min, max);
    }

    /** isWhitespace(c) = CharsKt.isWhitespace(c). */
    public static boolean isWhitespace(char c) {
        return kotlin.text.CharsKt.isWhitespace(c);
    }
}
