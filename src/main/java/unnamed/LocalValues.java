package unnamed;

import androidx.compose.foundation.layout.WindowInsetsKt;
import androidx.compose.runtime.CompositionLocalKt;
import androidx.compose.runtime.ProvidableCompositionLocal;

/** App composition locals read by the screens: SCREEN_INSETS (default: no insets). */
public final class LocalValues {
    public static final ProvidableCompositionLocal<ScreenInsets> SCREEN_INSETS =
            CompositionLocalKt.staticCompositionLocalOf(() -> new ScreenInsets(WindowInsetsKt.WindowInsets(0, 0, 0, 0)));

    private LocalValues() {
    }
}
