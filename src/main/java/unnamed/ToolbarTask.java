/*
 * Runs one of two toolbar actions chosen by an int code: 0 collapses the action view of the item
 * held by the toolbar's presenter in field O, doing nothing when either is null; any other code
 * calls the toolbar's l method.
 */
package unnamed;

import androidx.appcompat.widget.Toolbar;

public final class ToolbarTask implements Runnable {
    public final int action;
    public final Toolbar toolbar;

    public ToolbarTask(Toolbar toolbar, int action) {
        this.action = action;
        this.toolbar = toolbar;
    }

    @Override
    public final void run() {
        switch (this.action) {
            case 0: {
                oq3 presenter = this.toolbar.O;
                cu1 expandedItem = presenter == null ? null : presenter.b;
                if (expandedItem != null) {
                    expandedItem.collapseActionView();
                }
                return;
            }
            default:
                this.toolbar.l();
                return;
        }
    }
}
