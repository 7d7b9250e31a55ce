package unnamed;

import androidx.compose.runtime.Composer;

/** EMPTY = Composer.Empty, the value rememberedValue() returns for an empty slot. */
public final class ComposerKt {
    public static final Object EMPTY = Composer.Companion.getEmpty();

    private ComposerKt() {
    }
}
