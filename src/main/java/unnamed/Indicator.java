package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

/** Progress indicators: spinner / render / draw (modifier, packed colour) = CircularProgressIndicator in that colour. */
public final class Indicator {
    private Indicator() {
    }

    public static void spinner(Modifier modifier, long color, Composer composer, int changed) {
        AppViews.circularProgress(modifier, color, composer, 0);
    }

    public static void render(Modifier modifier, long color, Composer composer, int changed) {
        AppViews.circularProgress(modifier, color, composer, 0);
    }

    public static void draw(Modifier modifier, long color, Composer composer, int changed) {
        AppViews.circularProgress(modifier, color, composer, 0);
    }
}
