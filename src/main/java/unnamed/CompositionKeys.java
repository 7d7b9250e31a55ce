package unnamed;

import androidx.compose.runtime.Composer;

/** currentKeyHash(composer) = the composite key hash folded to an int. */
public final class CompositionKeys {
    private CompositionKeys() {
    }

    public static int currentKeyHash(Composer composer) {
        return Long.hashCode(composer.getCompositeKeyHashCode());
    }
}
