package unnamed;

import androidx.compose.runtime.Composer;

/** Holder of Composer.Empty, the value rememberedValue() returns for an empty slot. */
public final class j70 {
    public static final Object a = Composer.Companion.getEmpty();

    private j70() {
    }
}
