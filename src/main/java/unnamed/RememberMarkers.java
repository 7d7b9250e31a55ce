package unnamed;

import androidx.compose.runtime.Composer;

/** EMPTY = Composer.Empty (a remembered slot holding nothing yet). */
public final class RememberMarkers {
    public static final Object EMPTY = Composer.Companion.getEmpty();

    private RememberMarkers() {
    }
}
