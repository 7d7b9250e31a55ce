package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

/**
 * transcriptText(text, modifier, selectable, fontSize sp, color, _, _, _, _, composer, changed, mask) = the transcript text
 * (AppViews.transcriptText); color 0 = unspecified.
 */
public final class CoreHelpers {
    private CoreHelpers() {
    }

    public static void transcriptText(String text, Modifier modifier, boolean selectable, int fontSize, long color, long unused, Object style,
            boolean unused2, Object unused3, Composer composer, int changed, int mask) {
        AppViews.transcriptText(text, modifier, selectable, color, ComposeBridge.sp((float) fontSize), composer, 0);
    }
}
