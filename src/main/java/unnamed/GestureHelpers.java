package unnamed;

import androidx.compose.runtime.Composer;

/** rememberGestureConfig(cacheSize, composer, changed, mask) = a remembered text measurer holder (PracticeUi). */
public final class GestureHelpers {
    private GestureHelpers() {
    }

    public static GestureConfig rememberGestureConfig(int cacheSize, Composer composer, int changed, int mask) {
        return PracticeUi.rememberGestureConfig(cacheSize, composer, changed, mask);
    }
}
