/*
 * Reads the current window bounds from the WindowManager, returning them either with the display
 * density as a WindowSizeInfo or as a bare Rect for an activity. The class has no state, so the
 * two shared instances, DEFAULT and COMPAT, behave identically.
 */
package unnamed;

import android.app.Activity;
import android.content.ContextWrapper;
import android.graphics.Rect;
import android.view.WindowManager;

public final class WindowMetricsProvider implements WindowSizeProvider, ActivityBoundsProvider {
	public static final WindowMetricsProvider DEFAULT = new WindowMetricsProvider();
	public static final WindowMetricsProvider COMPAT = new WindowMetricsProvider();

	@Override
	public WindowSizeInfo getWindowSizeInfo(final ContextWrapper $this$windowSize, final ContextFloatProvider densityCompatHelper) {
		ComposeHelpers.checkParameterNotNull("densityCompatHelper", (Object)densityCompatHelper);
		// getCurrentWindowMetrics exists only from API 30, so these calls need that level or
		// later.
		final WindowManager wm = $this$windowSize.getSystemService(WindowManager.class);
		final float density = $this$windowSize.getResources().getDisplayMetrics().density;
		final Rect bounds = wm.getCurrentWindowMetrics().getBounds();
		ComposeHelpers.checkExpressionNotNull("getBounds(...)", (Object)bounds);
		return new WindowSizeInfo(bounds, density);
	}

	@Override
	public Rect getActivityBounds(final Activity $this$windowMetricsBounds) {
		final WindowManager wm = $this$windowMetricsBounds.getSystemService(WindowManager.class);
		final Rect bounds = wm.getCurrentWindowMetrics().getBounds();
		ComposeHelpers.checkExpressionNotNull("getBounds(...)", (Object)bounds);
		return bounds;
	}
}
