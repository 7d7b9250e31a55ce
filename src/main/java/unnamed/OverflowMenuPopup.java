/*
 * Popup owned by an OverflowMenuPresenter in one of two modes: mode 1 for the presenter's menu
 * builder, mode 0 for a submenu. Both constructors hand the presenter's actionRunner to the popup,
 * and c() clears the matching presenter field before delegating to the superclass.
 */
package unnamed;

import android.content.Context;
import android.view.View;

public final class OverflowMenuPopup extends fu1 {
    public final int mode;
    public final OverflowMenuPresenter owner;

    public OverflowMenuPopup(OverflowMenuPresenter overflowMenuPresenter, Context context, au1 menuBuilder, View view) {
        super(2130903074, 0, menuBuilder, context, view, true);
        this.mode = 1;
        this.owner = overflowMenuPresenter;
        this.g = 8388613;
        DeferredActionRunner deferredActionRunner = overflowMenuPresenter.actionRunner;
        this.i = deferredActionRunner;
        // When j is already non-null at this point it also receives the runner.
        ContentHandler contentHandler = this.j;
        if (contentHandler != null) {
            contentHandler.handleAction(deferredActionRunner);
        }
    }

    /**
     * Mode 1 also calls c(true) on the presenter's menu builder when one exists; both modes null
     * the presenter's reference to a popup before super.c() runs.
     */
    @Override
    public final void c() {
        int i = this.mode;
        OverflowMenuPresenter overflowMenuPresenter = this.owner;
        switch (i) {
            case 0:
                overflowMenuPresenter.actionSubmenuPopup = null;
                super.c();
                return;
            default:
                au1 menuBuilder = overflowMenuPresenter.menuBuilder;
                if (menuBuilder != null) {
                    menuBuilder.c(true);
                }
                overflowMenuPresenter.overflowPopup = null;
                super.c();
                return;
        }
    }

    public OverflowMenuPopup(OverflowMenuPresenter overflowMenuPresenter, Context context, ii3 subMenuBuilder, View view) {
        super(2130903074, 0, subMenuBuilder, context, view, false);
        this.mode = 0;
        this.owner = overflowMenuPresenter;
        // Unless bit 32 of subMenuBuilder.w.x is set, f is pointed at the overflow button, or at
        // the menu view when there is no button.
        if ((subMenuBuilder.w.x & 32) != 32) {
            View view2 = overflowMenuPresenter.overflowButton;
            this.f = view2 == null ? (View) overflowMenuPresenter.menuView : view2;
        }
        DeferredActionRunner deferredActionRunner = overflowMenuPresenter.actionRunner;
        this.i = deferredActionRunner;
        ContentHandler contentHandler = this.j;
        if (contentHandler != null) {
            contentHandler.handleAction(deferredActionRunner);
        }
    }
}
