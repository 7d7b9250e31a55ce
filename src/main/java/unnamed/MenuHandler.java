/*
 * Interface for a menu-side component. It is attached to a Context and MenuBuilder and receives
 * change notifications. It answers per-item and per-sub-menu queries, takes a callback, can be
 * dismissed and reports whether it is active.
 */
package unnamed;

import android.content.Context;

public interface MenuHandler {
    void notifyChanged(MenuBuilder menuBuilder, boolean z);

    boolean canDismiss(MenuItemImpl menuItemImpl);

    void handleAction(PresenterCallback presenterCallback);

    boolean canHandle(MenuItemImpl menuItemImpl);

    void dismiss();

    void attach(Context context, MenuBuilder menuBuilder);

    boolean canHandleEvent(SubMenuBuilder subMenuBuilder);

    boolean isActive();
}
