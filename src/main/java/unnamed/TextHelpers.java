package unnamed;

import kotlin.text.StringsKt;

/** Static helpers of Kotlin's kotlin.text (more added where callers need them). */
public final class TextHelpers {
    private TextHelpers() {
    }

    public static CharSequence trim(CharSequence text) {
        return StringsKt.trim(text);
    }

    public static boolean isBlank(CharSequence text) {
        return StringsKt.isBlank(text);
    }

    /** (ContentCardsKt) a == b. */
    public static boolean areEqual(Object a, Object b) {
        return a == null ? b == null : a.equals(b);
    }

    /** (ContentCardsKt) text of an AnnotatedRange drawn in a LayoutConfig's style (CardTexts.annotatedText). */
    public static void annotatedText(AnnotatedRange range, LayoutConfig config, androidx.compose.ui.Modifier modifier, androidx.compose.runtime.Composer composer, int changed) {
        CardTexts.INSTANCE.annotatedText(range, config, modifier, composer, 0);
    }
}
