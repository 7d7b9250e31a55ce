package unnamed;

import kotlin.jvm.functions.Function0;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.internal.ComposableLambda;

/** Static helpers of the screens. */
public final class UiHelpers2 {
    private UiHelpers2() {
    }

    /**
     * The sign-in button: does nothing unless enabled; otherwise runs beforeAction (e.g. hiding
     * the keyboard), then verifies the typed code, or asks for a code when verify is false.
     */
    public static void navigateIfReady(boolean enabled, SmsVerifier verifier, boolean verify, Function0 beforeAction) {
        if (!enabled) {
            return;
        }
        if (beforeAction != null) {
            beforeAction.invoke();
        }
        if (verify) {
            verifier.verifyCode();
        } else {
            verifier.requestCode();
        }
    }

    /** rememberComposableLambda(key, block) (y7.T). */
    public static ComposableLambda composableLambda(int key, Object block, Composer composer) {
        return y7.T(key, block, composer);
    }

    /** Modifier.offset(x, y) in dp; mask bit 1: x defaulted (0), bit 2: y defaulted (0). */
    public static androidx.compose.ui.Modifier paddingModifier(float x, float y, int mask, androidx.compose.ui.Modifier modifier) {
        return ComposeBridge.offset(modifier, (mask & 1) != 0 ? 0.0f : x, (mask & 2) != 0 ? 0.0f : y);
    }

    /** Canvas(modifier, onDraw) (UiHelpers.renderCard). */
    public static void renderCard(androidx.compose.ui.Modifier modifier, kotlin.jvm.functions.Function1 onDraw, Composer composer, int changed) {
        UiHelpers.renderCard(modifier, onDraw, composer, changed);
    }

    /** (ComposeRowContent) fadeIn / fadeOut of spec (mask 2: the initial / target alpha defaulted to 0). */
    public static androidx.compose.animation.EnterTransition enterTransition(androidx.compose.animation.core.FiniteAnimationSpec spec, int mask) {
        return androidx.compose.animation.EnterExitTransitionKt.fadeIn(spec, 0f);
    }

    public static androidx.compose.animation.ExitTransition exitTransition(androidx.compose.animation.core.FiniteAnimationSpec spec, int mask) {
        return androidx.compose.animation.EnterExitTransitionKt.fadeOut(spec, 0f);
    }

    /** (TranscriptBackdrops) rememberStateHolder = y7.T (a remembered composable lambda). */
    public static ComposableLambda rememberStateHolder(int key, Object block, Composer composer) {
        return y7.T(key, block, composer);
    }
}
