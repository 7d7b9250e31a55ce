/*
 * Static pass-throughs that read and set an AbsListView's selected-child-enabled flag through the
 * view's own accessor methods.
 */
package unnamed;

import android.widget.AbsListView;

public abstract class AbsListViewUtil {
    public static boolean isSelectedChildEnabled(AbsListView absListView) {
        return absListView.isSelectedChildViewEnabled();
    }

    public static void setSelectedChildEnabled(AbsListView absListView, boolean enabled) {
        absListView.setSelectedChildViewEnabled(enabled);
    }
}
