package unnamed;

import androidx.compose.runtime.Composer;

/** Composer.Empty, the value rememberedValue() returns for an empty slot: INSTANCE. */
public final class ComposerEmpty {
    public static final Object INSTANCE = Composer.Companion.getEmpty();
    /** Same as INSTANCE. */
    public static final Object marker = INSTANCE;

    private ComposerEmpty() {
    }

    /** Same as INSTANCE. */
    public static final Object VALUE = INSTANCE;
}
