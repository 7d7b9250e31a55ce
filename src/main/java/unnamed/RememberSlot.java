package unnamed;

import androidx.compose.runtime.Composer;

/** EMPTY = Composer.Empty (a slot with nothing remembered yet). */
public final class RememberSlot {
    public static final Object EMPTY = Composer.Companion.getEmpty();

    private RememberSlot() {
    }
}
