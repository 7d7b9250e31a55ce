package unnamed;

import androidx.compose.ui.Modifier;

/** Size modifiers: size(dp), height(dp), fillMaxWidth(fraction), heightIn(min, max, mask) (see k83.h). */
public final class SizeModifiers {
    private SizeModifiers() {
    }

    public static Modifier size(Modifier modifier, float size) {
        return ComposeBridge.size(modifier, size);
    }

    public static Modifier height(Modifier modifier, float height) {
        return ComposeBridge.height(modifier, height);
    }

    public static Modifier fillMaxWidth(Modifier modifier, float fraction) {
        return k83.d(modifier, fraction);
    }

    public static Modifier heightIn(float min, float max, int mask, Modifier modifier) {
        return k83.h(min, max, mask, modifier);
    }
}
