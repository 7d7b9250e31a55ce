package unnamed;

import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.Shape;

/** Photo card helpers of the chat prompts: border(modifier, width, colour, shape) = Modifier.border. */
public final class PhotoViews {
    private PhotoViews() {
    }

    public static Modifier border(Modifier modifier, float width, long color, Shape shape) {
        return Borders.border(modifier, width, color, shape);
    }

    /** The prompt's photo strip: photos (JSON) or the empty list, count slots, a title (ChatScreenViews.photoStrip). */
    public static void photoStrip(java.util.List empty, java.util.List photos, int count, String title, Modifier modifier, androidx.compose.runtime.Composer composer, int changed) {
        ChatScreenViews.photoStrip(photos, count, title, modifier, composer, 0);
    }
}
