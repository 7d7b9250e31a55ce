package unnamed;

import androidx.compose.runtime.Composer;

/** EMPTY = Composer.Empty (a remembered slot holding nothing yet). */
public final class ComposerCompanion {
    public static final Object EMPTY = Composer.Companion.getEmpty();
    public static final Object Empty = Composer.Companion.getEmpty();

    private ComposerCompanion() {
    }

    /** (TranscriptBackdrops) Composer.Empty. */
    public static final Object empty = Composer.Companion.getEmpty();
}
