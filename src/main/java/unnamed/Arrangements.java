package unnamed;

import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.ui.Alignment;

/** Arrangement values: start, top, spacedBy(dp). */
public final class Arrangements {
    public static final Arrangement.Horizontal start = Arrangement.INSTANCE.getStart();
    public static final Arrangement.Vertical top = Arrangement.INSTANCE.getTop();

    private Arrangements() {
    }

    public static Arrangement.HorizontalOrVertical spacedBy(float space) {
        return ComposeBridge.spacedBy(space);
    }

    /** Arrangement.spacedBy(space dp, alignment) for rows. */
    public static Arrangement.Horizontal spacedBy(float space, Alignment.Horizontal alignment) {
        return ComposeBridge.spacedBy(space, alignment);
    }
}
