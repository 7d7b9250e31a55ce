/*
 * Computes the offset that centers a child within the whole window, ignoring the anchor rect and
 * layout direction. On API 30 and later it reads the current window bounds from WindowManager.
 * Earlier it uses the display's real size, and keeps the passed container size when no display is
 * attached or either dimension is not positive.
 */
package unnamed;

import androidx.compose.ui.unit.IntRect;
import androidx.compose.ui.unit.LayoutDirection;
import android.graphics.Point;
import android.graphics.Rect;
import android.os.Build;
import android.view.Display;
import android.view.View;
import android.view.WindowManager;

public final class WindowCenterOffset implements OffsetCalculator {
    public final View view;

    public WindowCenterOffset(View view) {
        this.view = view;
    }

    @Override
    public final long centerOffset(IntRect density, long containerSize, LayoutDirection layoutDirection, long childSize) {
        View view = this.view;
        // Sizes are packed as width in the high 32 bits and height in the low 32 bits
        if (Build.VERSION.SDK_INT >= 30) {
            // Reads the size from the window's current bounds on the system WindowManager.
            Rect bounds = view.getContext().getSystemService(WindowManager.class).getCurrentWindowMetrics().getBounds();
            int width = bounds.width();
            int height = bounds.height();
            containerSize = (long) width << 32 | height & 0xffffffffL;
        } else {
            Point size = new Point();
            Display display = view.getDisplay();
            if (display != null) {
                display.getRealSize(size);
            }
            int width = size.x;
            if (width > 0) {
                int height = size.y;
                if (height > 0) {
                    containerSize = (long) width << 32 | height & 0xffffffffL;
                }
            }
        }
        // Example: a container of 1080 by 2400 and a child of 200 by 100 give x = (1080-200)/2 =
        // 440.
        int offsetX = ((int) (containerSize >> 32) - (int) (childSize >> 32)) / 2;
        // With the same numbers, y = (2400-100)/2 = 1150, and the result is 440 << 32 | 1150. The
        // y value is masked to 32 bits, so a negative y, from a child taller than the window,
        // cannot spill into x.
        return ((int) (containerSize & 0xffffffffL) - (int) (childSize & 0xffffffffL)) / 2 & 0xffffffffL | (long) offsetX << 32;
    }
}
