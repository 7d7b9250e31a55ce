package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.Modifier;

import kotlin.jvm.functions.Function3;

/** surface(modifier, contentAlignment, content) = BoxWithConstraints (as SurfaceKt.surface). */
public final class Surfaces {
    private Surfaces() {
    }

    public static void surface(Modifier modifier, Alignment contentAlignment, Function3 content, Composer composer, int changed, int mask) {
        SurfaceKt.surface(modifier, contentAlignment, content, composer, changed, mask);
    }

    /** A filled button (text, onClick, modifier, enabled; other arguments defaulted by mask). */
    public static void PrimaryButton(String text, kotlin.jvm.functions.Function0 onClick, Modifier modifier, boolean enabled, boolean unused1,
            boolean unused2, Object unused3, Composer composer, int changed, int mask) {
        PracticeUi.primaryButton(text, onClick, modifier, enabled, composer, changed, mask);
    }

    /** An icon button (onClick, modifier, enabled, icon: an ImageVector). */
    public static void IconButton(kotlin.jvm.functions.Function0 onClick, Modifier modifier, boolean enabled, Object icon, Composer composer,
            int changed, int mask) {
        PracticeUi.iconButton(onClick, modifier, enabled, icon, composer, changed, mask);
    }
}
