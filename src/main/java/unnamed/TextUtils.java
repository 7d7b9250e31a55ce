package unnamed;

/** Text shown from server JSON: clean(s) turns escaped line breaks into real ones and drops ** and *** emphasis markers. */
public final class TextUtils {
    private TextUtils() {
    }

    public static String clean(String text) {
        String normalized = text.replace("\\r\\n", "\n").replace("\\n", "\n").replace("\\r", "\n").replace("\r\n", "\n").replace('\r', '\n');
        return normalized.replace("***", "").replace("**", "");
    }
}
