package unnamed;

import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.Shape;

/** background(color, shape). */
public final class SurfaceHelpers {
    private SurfaceHelpers() {
    }

    public static Modifier background(Modifier modifier, long color, Shape shape) {
        return ComposeBridge.background(modifier, color, shape);
    }

    /**
     * A modal bottom sheet shown while visible (ProfileViews.bottomSheet). mask bits 2, 3 and 5 leave
     * the two flags and the sixth argument at their defaults; style is SheetDefaults.DEFAULT.
     */
    public static void bottomSheet(boolean visible, kotlin.jvm.functions.Function0 onDismiss, boolean skipPartiallyExpanded,
            boolean unused, SheetDefaults style, Object sixth, kotlin.jvm.functions.Function3 content,
            androidx.compose.runtime.Composer composer, int changed, int mask) {
        ProfileViews.bottomSheet(visible, onDismiss, content, composer, 0);
    }
}
