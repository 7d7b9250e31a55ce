/*
 * Reacts to global layout passes for a popup host. While the host is showing and not modal, it
 * dismisses the popup when the anchor view is null or not shown, and otherwise calls show again.
 * kind decides whether the host is a Popup with a list of items or a single SubPopup.
 */
package unnamed;

import android.view.View;
import android.view.ViewTreeObserver;

import java.util.ArrayList;
import java.util.Iterator;

public final class PopupLayoutListener implements ViewTreeObserver.OnGlobalLayoutListener {
    public final int kind;
    public final Anchor host;

    /**
     * The anchor must be a Popup for kind 0 and a SubPopup for any other kind, otherwise
     * onGlobalLayout throws ClassCastException.
     */
    public PopupLayoutListener(Anchor anchor, int kind) {
        this.kind = kind;
        this.host = anchor;
    }

    @Override // android.view.ViewTreeObserver.OnGlobalLayoutListener
    public final void onGlobalLayout() {
        switch (this.kind) {
            case 0:
                Popup popup = (Popup) this.host;
                ArrayList arrayList = popup.items;
                // Only the first item's modal flag is checked, and an empty item list skips the
                // whole case.
                if (!popup.isShowing() || arrayList.size() <= 0 || ((PopupItem) arrayList.get(0)).popup.modal) {
                    return;
                }
                View view = popup.anchorView;
                if (view == null || !view.isShown()) {
                    popup.dismiss();
                } else {
                    // show is called on every item's popup, not only the first.
                    Iterator it = arrayList.iterator();
                    while (it.hasNext()) {
                        ((PopupItem) it.next()).popup.show();
                    }
                }
                return;
            default:
                SubPopup subPopup = (SubPopup) this.host;
                ListPopup listPopup = subPopup.popup;
                if (!subPopup.isShowing() || listPopup.modal) {
                    return;
                }
                View view2 = subPopup.anchorView;
                if (view2 == null || !view2.isShown()) {
                    subPopup.dismiss();
                } else {
                    listPopup.show();
                }
                return;
        }
    }
}
