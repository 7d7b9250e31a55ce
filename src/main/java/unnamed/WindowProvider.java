/*
 * Gives access to an android.view.Window through getHostWindow.
 */
package unnamed;

import android.view.Window;

public interface WindowProvider {
    Window getHostWindow();
}
