/*
 * One shared Arrangement.Vertical, read from Arrangement.INSTANCE once at class load; the class
 * has no instances.
 */
package unnamed;

import androidx.compose.foundation.layout.Arrangement;

/** Vertical arrangements: top. */
public final class VerticalArrangements {
    public static final Arrangement.Vertical top = Arrangement.INSTANCE.getTop();

    private VerticalArrangements() {
    }
}
