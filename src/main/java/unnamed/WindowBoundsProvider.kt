package unnamed

import android.content.Context
import android.graphics.Rect
import android.view.View
import android.view.WindowManager

/** Reads the window bounds from the current window metrics. */
class WindowBoundsProvider(metricsLevel: Int) : WindowBoundsHelper(metricsLevel) {
    override fun getWindowBounds(context: View, outRect: Rect) {
        // Overwrites all of outRect; currentWindowMetrics exists only from API level 30.
        outRect.set((context.context.getSystemService(Context.WINDOW_SERVICE) as WindowManager).currentWindowMetrics.bounds)
    }
}
