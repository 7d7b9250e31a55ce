package unnamed;

import androidx.compose.foundation.layout.Arrangement;

/** Static holder of Arrangement: a = Start, c = Top, g(dp) = spacedBy. */
public final class il {
    public static final Arrangement.Horizontal a = Arrangement.INSTANCE.getStart();
    public static final Arrangement.Vertical c = Arrangement.INSTANCE.getTop();

    private il() {
    }

    public static Arrangement.HorizontalOrVertical g(float space) {
        return ComposeBridge.spacedBy(space);
    }
}
