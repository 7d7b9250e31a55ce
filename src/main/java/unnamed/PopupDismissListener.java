/*
 * Forwards a PopupWindow dismissal to the owner's handleDismiss and keeps no other state.
 */
package unnamed;

import android.widget.PopupWindow;

public final class PopupDismissListener implements PopupWindow.OnDismissListener {
    public final PopupMenuController owner;

    public PopupDismissListener(PopupMenuController owner) {
        this.owner = owner;
    }

    @Override
    public final void onDismiss() {
        owner.handleDismiss();
    }
}
