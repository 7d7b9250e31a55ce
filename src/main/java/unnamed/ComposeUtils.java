package unnamed;

import androidx.compose.ui.Modifier;
import androidx.compose.ui.draw.ClipKt;
import androidx.compose.ui.graphics.Shape;
import androidx.compose.runtime.Composer;

import kotlin.jvm.functions.Function1;
import androidx.compose.runtime.saveable.RememberSaveableKt;
import kotlin.jvm.functions.Function0;

/** spacer(composer, modifier) = Spacer; rememberFeedback = a haptic tick (invoked with any value); clip = Modifier.clip. */
public final class ComposeUtils {
    private ComposeUtils() {
    }

    public static void spacer(Composer composer, Modifier modifier) {
        wr.d(composer, modifier);
    }

    public static Function1 rememberFeedback(Composer composer) {
        return AppViews.rememberFeedback(composer, 0);
    }

    public static Modifier clip(Modifier modifier, Shape shape) {
        return ClipKt.clip(modifier, shape);
    }

    /** rememberSaveable(inputs) { init() } with the auto saver. */
    public static Object rememberSaveable(Object[] inputs, Function0 init, Composer composer, int changed) {
        return RememberSaveableKt.rememberSaveable(inputs, init, composer, 0);
    }
}
