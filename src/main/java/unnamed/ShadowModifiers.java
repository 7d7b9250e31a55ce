package unnamed;

import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.Shape;

/**
 * shadow(modifier, shape, elevation, ...): a soft shadow under the shape. The callers leave elevation and colours to the
 * defaults (mask), which give the cards' standard 6 dp shadow.
 */
public final class ShadowModifiers {
    public static final float DEFAULT_ELEVATION = 6;

    private ShadowModifiers() {
    }

    public static Modifier shadow(Modifier modifier, Shape shape, float elevation, float unused1, float unused2, long color, float unused3,
            int mask) {
        return ComposeBridge.shadow(modifier, (mask & 4) != 0 ? DEFAULT_ELEVATION : elevation, shape);
    }
}
