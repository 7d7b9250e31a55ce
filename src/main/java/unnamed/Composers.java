package unnamed;

import androidx.compose.runtime.Composer;

/** EMPTY = Composer.Empty, the marker of a slot that holds no remembered value yet. */
public final class Composers {
    public static final Object EMPTY = Composer.Companion.getEmpty();

    private Composers() {
    }
}
