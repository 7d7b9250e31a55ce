package unnamed;

import androidx.compose.runtime.Composer;

/** Composer.Empty: EMPTY. */
public final class EmptyValue {
    public static final Object EMPTY = Composer.Companion.getEmpty();

    private EmptyValue() {
    }
}
