/*
 * Feeds activity lifecycle events to a LifecycleRegistry and hooks an activity up to report them.
 * dispatchEvent does nothing unless the activity is a ValueProvider whose registry is a
 * LifecycleRegistry.
 */
package unnamed;

import android.app.Activity;
import android.app.FragmentManager;
import android.os.Build;

public abstract class ActivityLifecycleHelper {
	public static void dispatchEvent(final Activity $this$dispatchLifecycleEvent, final LifecycleEventType event) {
		ComposeHelpers.checkParameterNotNull("event", (Object)event);
		if($this$dispatchLifecycleEvent instanceof ValueProvider) {
			final CommonUtils registry = ((ValueProvider)$this$dispatchLifecycleEvent).getRegistry();
			if(registry instanceof LifecycleRegistry) {
				((LifecycleRegistry)registry).handleLifecycleEvent(event);
			}
		}

	}

	public static void installReportFragment(final Activity $this$installReportFragment) {
		if(Build.VERSION.SDK_INT >= 29) {
			$this$installReportFragment.registerActivityLifecycleCallbacks(new ReportFragment.LifecycleCallbacks());
		}

		final FragmentManager fragmentManager = $this$installReportFragment.getFragmentManager();
		// Looking up the tag first means repeated calls add the fragment only once, and
		// executePendingTransactions applies the add before the method returns.
		if(fragmentManager.findFragmentByTag("androidx.lifecycle.LifecycleDispatcher.report_fragment_tag") == null) {
			fragmentManager.beginTransaction().add(new ReportFragment(), "androidx.lifecycle.LifecycleDispatcher.report_fragment_tag").commit();
			fragmentManager.executePendingTransactions();
		}

	}
}
