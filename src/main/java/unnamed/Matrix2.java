package unnamed;

/** Static helpers (quota rows of the membership card, more added where callers need them). */
public final class Matrix2 {
    private Matrix2() {
    }

    /** Whole minutes of a seconds count, or the dash when unknown. */
    private static String minutesText(Long seconds) {
        return seconds != null ? String.valueOf(seconds.longValue() / 60L) : "—";
    }

    /** A row showing a remaining top-up amount (seconds, shown in minutes); no bar. */
    public static QuotaItem remainingRow(String title, Long remainingSeconds) {
        return new QuotaItem(title, minutesText(remainingSeconds), "分钟", null);
    }

    /**
     * A row of a plan limit (seconds) and its usage: the remaining minutes and the remaining
     * share for the bar. Unknown, inactive or zero limits show the dash and no bar; missing usage
     * counts as nothing used.
     */
    public static QuotaItem limitRow(String title, Long limitSeconds, Long usedSeconds, boolean inactive) {
        if (inactive || limitSeconds == null || limitSeconds.longValue() <= 0L) {
            return new QuotaItem(title, "—", "分钟", null);
        }
        long used = usedSeconds != null && usedSeconds.longValue() > 0L ? usedSeconds.longValue() : 0L;
        long remaining = Math.max(0L, limitSeconds.longValue() - used);
        float share = (float) Math.min(1.0, (double) remaining / limitSeconds.longValue());
        return new QuotaItem(title, minutesText(remaining), "分钟", share);
    }

    /** A request body of text with the given media type (okhttp RequestBody.create). */
    public static okhttp3.RequestBody createBody(String content, okhttp3.MediaType mediaType) {
        return okhttp3.RequestBody.Companion.create(content, mediaType);
    }

    /** Modifier.testTag(tag). */
    public static androidx.compose.ui.Modifier testTag(androidx.compose.ui.Modifier modifier, String tag) {
        return androidx.compose.ui.platform.TestTagKt.testTag(modifier, tag);
    }

    /** (VoiceInputContent) TextRange(start, end), packed (start in the high 32 bits). */
    public static long range(int start, int end) {
        return ((long) start << 32) | (end & 0xffffffffL);
    }

    /** (DominantColors) the 3 x 3 matrix applied to a vector of three. */
    public static double[] transformVector3(double[] vector, double[][] matrix) {
        return com.google.android.material.color.utilities.MathUtils.matrixMultiply(vector, matrix);
    }
}
