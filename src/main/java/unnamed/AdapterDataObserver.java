/*
 * Keeps a ListPopup in step with its adapter: a data change shows the popup again only while it is
 * already showing, and invalidation dismisses it.
 */
package unnamed;

import android.database.DataSetObserver;

public final class AdapterDataObserver extends DataSetObserver {
    public final ListPopup listPopup;

    public AdapterDataObserver(ListPopup listPopup) {
        this.listPopup = listPopup;
    }

    @Override
    public void onChanged() {
        ListPopup listPopup = this.listPopup;
        if (listPopup.popup.isShowing()) {
            listPopup.show();
        }
    }

    @Override
    public void onInvalidated() {
        listPopup.dismiss();
    }
}
