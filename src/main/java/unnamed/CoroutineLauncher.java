package unnamed;

import androidx.compose.ui.graphics.Shape;
import androidx.compose.ui.Modifier;
import kotlin.coroutines.CoroutineContext;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Job;

/** Static holder: launch(scope, context?, start?, block, mask) = CoroutineScope.launch with defaults. Add members as needed. */
public final class CoroutineLauncher {
    private CoroutineLauncher() {
    }

    public static Job launch(CoroutineScope scope, CoroutineContext context, CoroutineStart start, Function2 block, int mask) {
        return CommonHelpers.launch(scope, context, start, block, mask);
    }

    /** the holder's modifier form clickable(m, colour, shape) = background(colour, shape) (a surface-coloured card or dot). */
    public static Modifier clickable(Modifier modifier, long color, Shape shape) {
        return ComposeBridge.background(modifier, color, shape);
    }

    /** background(m, colour, shape) (GradientStops.background); tintWith(m, brush) = background(brush). */
    public static Modifier background(Modifier modifier, long color, Shape shape) {
        return GradientStops.background(modifier, color, shape);
    }

    public static Modifier tintWith(Modifier modifier, androidx.compose.ui.graphics.Brush brush) {
        return PracticeUi.backgroundBrush(modifier, brush);
    }

    /** A Box around content (ComposeBridge.container). */
    public static void container(Modifier modifier, f50 content, androidx.compose.runtime.Composer composer, int changed) {
        ComposeBridge.container(modifier, content, composer, changed);
    }
}
