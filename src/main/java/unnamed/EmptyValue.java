package unnamed;

import androidx.compose.runtime.Composer;

/** Composer.Empty: EMPTY. */
public final class EmptyValue {
    public static final Object EMPTY = Composer.Companion.getEmpty();

    /** The empty value handed to a value callback (= EMPTY). */
    public static final Object INSTANCE = EMPTY;

    private EmptyValue() {
    }
}
