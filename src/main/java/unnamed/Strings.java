package unnamed;

/** isBlank(s) = StringsKt.isBlank (null counts as blank). */
public final class Strings {
    private Strings() {
    }

    public static boolean isBlank(String text) {
        return text == null || kotlin.text.StringsKt.isBlank(text);
    }
}
