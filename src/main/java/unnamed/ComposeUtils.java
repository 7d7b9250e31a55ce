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

    /** rememberComposableLambda(key, true, block) (y7.T). */
    public static androidx.compose.runtime.internal.ComposableLambda composable(int key, Object block, Composer composer) {
        return y7.T(key, block, composer);
    }

    /** offset(x, y, mask, modifier) in dp (ComposeBridge.offset). */
    public static Modifier offset(float x, float y, int mask, Modifier modifier) {
        return ComposeBridge.offset(modifier, x, y);
    }

    /** rememberLambda(key, block, composer) = rememberComposableLambda (y7.T). */
    public static androidx.compose.runtime.internal.ComposableLambda rememberLambda(int key, Object block, Composer composer) {
        return y7.T(key, block, composer);
    }

    /** paddingRow(horizontal, vertical, mask, m) = padding(horizontal, vertical) with the defaulted ones 0 (bt1.Y). */
    public static Modifier paddingRow(float horizontal, float vertical, int mask, Modifier modifier) {
        return bt1.Y(horizontal, vertical, mask, modifier);
    }

    /** provideBackDispatcher(enabled, onBack, composer, changed, mask) = BackHandler. */
    public static void provideBackDispatcher(boolean enabled, Function0 onBack, Composer composer, int changed, int mask) {
        androidx.activity.compose.BackHandlerKt.BackHandler(enabled, onBack, composer, changed, mask);
    }

    /** rememberStateHolder(key, block, composer) = rememberComposableLambda (y7.T). */
    public static androidx.compose.runtime.internal.ComposableLambda rememberStateHolder(int key, Object block, Composer composer) {
        return y7.T(key, block, composer);
    }

    /** renderCard(modifier, onDraw, composer, changed) = Canvas(modifier, onDraw). */
    public static void renderCard(Modifier modifier, Function1 onDraw, Composer composer, int changed) {
        androidx.compose.foundation.CanvasKt.Canvas(modifier, onDraw, composer, changed & 0xe);
    }

    /** (ComposeCardContent) setKeyHash = FloatHashing.updateKeyHash. */
    public static void setKeyHash(int keyHash, Composer composer, kotlin.jvm.functions.Function2 setKeyHash, Composer nodeComposer, Function1 apply) {
        FloatHashing.updateKeyHash(keyHash, composer, setKeyHash, nodeComposer, apply);
    }
}
