package unnamed;

import androidx.compose.ui.graphics.vector.ImageVector;

/** Icons of the practice dialog: BACK = a left arrow. */
public final class DialogIcons {
    public static final ImageVector BACK = PracticeUi.getBackArrow();

    private DialogIcons() {
    }
}
