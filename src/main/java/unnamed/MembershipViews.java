package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

/** Pieces of the membership card content (ProfileViews underneath). */
public final class MembershipViews {
    private MembershipViews() {
    }

    /** The card before a tier is active: the status line of info. */
    public static void introduction(MembershipInfo info, Composer composer, int changed) {
        ProfileViews.membershipIntroduction(info.summary, composer, 0);
    }

    /** A section title in white. */
    public static void sectionTitle(String title, Composer composer, int changed) {
        ProfileViews.sectionTitle(title, composer, 0);
    }

    /** One line of text in style and colour, shrunk down to minScale of its size until it fits. */
    public static void fittedText(String text, TextStyleSpec style, long color, Modifier modifier, int maxLines, float minScale,
            Composer composer, int changed) {
        ProfileViews.fittedText(text, style.style, color, modifier, maxLines, minScale, composer, 0);
    }
}
