package unnamed;

import androidx.compose.runtime.Composer;

/** Empty = Composer.Empty (a remembered slot holding nothing yet). */
public final class Composer2 {
    public static final Object Empty = Composer.Companion.getEmpty();

    private Composer2() {
    }
}
