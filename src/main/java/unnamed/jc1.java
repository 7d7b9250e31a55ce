package unnamed;

import androidx.compose.foundation.ScrollKt;
import androidx.compose.foundation.ScrollState;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

/** Static holder of scroll functions. */
public final class jc1 {
    private jc1() {
    }

    /** rememberScrollState() (initial 0). */
    public static ScrollState L(Composer composer) {
        return ScrollKt.rememberScrollState(0, composer, 0, 1);
    }

    /** verticalScroll(state, enabled): bit 1 of mask = enabled omitted (true). */
    public static Modifier V(Modifier modifier, ScrollState state, boolean enabled, int mask) {
        return ScrollKt.verticalScroll(modifier, state, (mask & 2) != 0 || enabled, null, false);
    }

    /** A packed float offset rounded to a packed int offset (x high, y low). */
    public static long M(long offset) {
        int x = Math.round(Float.intBitsToFloat((int) (offset >> 32)));
        int y = Math.round(Float.intBitsToFloat((int) (offset & 0xffffffffL)));
        return ((long) x << 32) | (y & 0xffffffffL);
    }

    /** tween(duration, delay 0, easing); mask bit 1 = delay defaulted. */
    public static androidx.compose.animation.core.TweenSpec T(int duration, int mask, androidx.compose.animation.core.Easing easing) {
        return androidx.compose.animation.core.AnimationSpecKt.tween(duration, 0, easing);
    }

    /** The check mark of a chosen row (accent). */
    public static void r(int changed, androidx.compose.runtime.Composer composer) {
        ComposeBridge.text("\u2713", null, Colors.accent, ComposeBridge.sp(18), -1, null, null, 0L, -1, 0L, 1, true,
                Integer.MAX_VALUE, 1, null, null, composer, 0, 0);
    }
}
