package unnamed;

import androidx.compose.foundation.layout.WindowInsets;

/** Window insets a screen pads its content by (LocalValues.SCREEN_INSETS; none unless provided). */
public final class ScreenInsets {
    public final WindowInsets insets;

    public ScreenInsets(WindowInsets insets) {
        this.insets = insets;
    }
}
