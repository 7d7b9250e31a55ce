package unnamed;

/** Composer constants: EMPTY = Composer.Empty (the marker of a slot nothing was remembered in). */
public final class ComposerValues {
    public static final Object EMPTY = androidx.compose.runtime.Composer.Companion.getEmpty();

    private ComposerValues() {
    }
}
