package unnamed;

import androidx.compose.ui.Alignment;

/** Static holder of Alignment.Companion: B = Start, C = CenterHorizontally, z = CenterVertically. */
public final class z54 {
    public static final Alignment.Horizontal B = Alignment.Companion.getStart();
    public static final Alignment.Horizontal C = Alignment.Companion.getCenterHorizontally();
    public static final Alignment.Vertical z = Alignment.Companion.getCenterVertically();

    private z54() {
    }

    // Alignment values of AppUtils (p declared as qq there).
    public static final qq p = new qq(androidx.compose.ui.Alignment.Companion.getTopStart());
    public static final androidx.compose.ui.Alignment s = androidx.compose.ui.Alignment.Companion.getCenterStart();
    public static final androidx.compose.ui.Alignment t = androidx.compose.ui.Alignment.Companion.getCenter();
    public static final androidx.compose.ui.Alignment u = androidx.compose.ui.Alignment.Companion.getCenterEnd();

    /** The text, or the fallback when it is null or blank. */
    public static String u(String text, String fallback) {
        return text == null || kotlin.text.StringsKt.isBlank(text) ? fallback : text;
    }
}
