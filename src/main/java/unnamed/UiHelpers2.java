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
}
