/*
 * Contract for handling a clicked MenuItem, returning a boolean, and receiving a MenuBuilder.
 */
package unnamed;

import android.view.MenuItem;

public interface MenuCallback {
   boolean onMenuItemClicked(MenuItem item);

   void setListener(MenuBuilder menu);
}
