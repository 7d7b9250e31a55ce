package unnamed;

import androidx.compose.ui.Alignment;

/** Static holder of Alignment.Companion: B = Start, C = CenterHorizontally, z = CenterVertically. */
public final class z54 {
    public static final Alignment.Horizontal B = Alignment.Companion.getStart();
    public static final Alignment.Horizontal C = Alignment.Companion.getCenterHorizontally();
    public static final Alignment.Vertical z = Alignment.Companion.getCenterVertically();

    private z54() {
    }
}
