package unnamed;

import androidx.compose.ui.unit.IntRect;
import androidx.compose.ui.unit.LayoutDirection;

/**
 * Where a popup goes: from the anchor's bounds, the window size, the layout direction and the
 * popup's size (sizes and the result packed as width/x high, height/y low).
 */
public interface OffsetCalculator {
    long centerOffset(IntRect anchorBounds, long windowSize, LayoutDirection layoutDirection, long popupSize);
}
