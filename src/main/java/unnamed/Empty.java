package unnamed;

import androidx.compose.runtime.Composer;

/** Composer.Empty, the value rememberedValue() returns for an empty slot: VALUE. */
public final class Empty {
    public static final Object VALUE = Composer.Companion.getEmpty();

    private Empty() {
    }

    /** Same as VALUE. */
    public static final Object INSTANCE = VALUE;
}
