package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

import kotlin.jvm.functions.Function2;

/** show(minHeight dp, modifier, content): the content in a box at least minHeight high (so it can centre itself). */
public final class ScreenContent {
    private ScreenContent() {
    }

    public static void show(float minHeight, Modifier modifier, Function2 content, Composer composer, int changed) {
        AppViews.minHeightBox(minHeight, modifier, content, composer, 0);
    }
}
