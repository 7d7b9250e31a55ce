package unnamed;

/** Static string-building helpers. */
public final class InlineHelpers {
    private InlineHelpers() {
    }

    /** builder + text + closing, as a String. */
    public static String appendClosing(StringBuilder builder, String text, char closing) {
        builder.append(text);
        builder.append(closing);
        return builder.toString();
    }
}
