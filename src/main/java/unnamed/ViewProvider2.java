/*
 * Declares a readiness check and a factory that makes a ViewHandle from a root View and a ji0.
 */
package unnamed;

import android.view.View;

public interface ViewProvider2 {
   boolean isReady();
   ViewHandle createView(View rootView, ji0 density);
}
