package unnamed;

import androidx.compose.foundation.layout.Arrangement;

/** Arrangement values: start, top, spacedBy(dp). */
public final class Arrangements {
    public static final Arrangement.Horizontal start = Arrangement.INSTANCE.getStart();
    public static final Arrangement.Vertical top = Arrangement.INSTANCE.getTop();

    private Arrangements() {
    }

    public static Arrangement.HorizontalOrVertical spacedBy(float space) {
        return ComposeBridge.spacedBy(space);
    }
}
