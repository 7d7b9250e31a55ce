package unnamed;

import androidx.compose.ui.Modifier;

/** Modifier helpers (static holder; add members): testTag. */
public final class MatrixUtils {
    private MatrixUtils() {
    }

    public static Modifier testTag(Modifier modifier, String tag) {
        return androidx.compose.ui.platform.TestTagKt.testTag(modifier, tag);
    }
}
