package unnamed;

import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.ui.Modifier;

/** Static holder of size modifiers. In the defaulted forms bit i of mask marks argument i omitted (unspecified). */
public final class k83 {
    private k83() {
    }

    /** fillMaxWidth(fraction). */
    public static Modifier d(Modifier modifier, float fraction) {
        return SizeKt.fillMaxWidth(modifier, fraction);
    }

    /** height(dp). */
    public static Modifier f(Modifier modifier, float height) {
        return ComposeBridge.height(modifier, height);
    }

    /** heightIn(min, max) with defaults. */
    public static Modifier h(float min, float max, int mask, Modifier modifier) {
        return ComposeBridge.heightIn(modifier, (mask & 1) != 0 ? Float.NaN : min, (mask & 2) != 0 ? Float.NaN : max);
    }

    /** size(dp). */
    public static Modifier k(Modifier modifier, float size) {
        return ComposeBridge.size(modifier, size);
    }

    /** widthIn(min, max) with defaults. */
    public static Modifier o(float min, float max, int mask, Modifier modifier) {
        return ComposeBridge.widthIn(modifier, (mask & 1) != 0 ? Float.NaN : min, (mask & 2) != 0 ? Float.NaN : max);
    }

    /** width(dp). */
    public static androidx.compose.ui.Modifier n(androidx.compose.ui.Modifier modifier, float width) {
        return ComposeBridge.width(modifier, width);
    }

    /**
     * fillMaxSize(fraction): the voice bar's press area (VoiceInputButton) is a box without
     * children that must cover the bar beside the keyboard switch.
     */
    public static Modifier b(Modifier modifier, float fraction) {
        return SizeKt.fillMaxSize(modifier, fraction);
    }
}
