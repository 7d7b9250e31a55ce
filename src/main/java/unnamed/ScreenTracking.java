package unnamed;

import androidx.compose.foundation.lazy.LazyListState;
import androidx.compose.runtime.Composer;

/** track(owner, screenId, listState): the list's scroll position is kept per screen id while the process lives. */
public final class ScreenTracking {
    private ScreenTracking() {
    }

    public static void track(Object owner, String screenId, LazyListState listState, Composer composer, int changed) {
        AppViews.keepScrollPosition(screenId, listState, composer, 0);
    }
}
