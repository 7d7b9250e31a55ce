/*
 * Asks the system InputMethodManager to show the soft keyboard for the view when run. Mode 0
 * fetches the service by its name string and passes flag 0. Any other mode fetches it by class and
 * passes flag 1, which is InputMethodManager.SHOW_IMPLICIT.
 */
package unnamed;

import android.view.View;
import android.view.inputmethod.InputMethodManager;

public final class ShowKeyboardRunnable implements Runnable {

    public final int mode;

    public final View view;

    public ShowKeyboardRunnable(View view, int mode) {
        this.mode = mode;
        this.view = view;
    }

    @Override // java.lang.Runnable
    public final void run() {
        int mode = this.mode;
        View view = this.view;
        switch (mode) {
            case 0:
                Object systemService = view.getContext().getSystemService("input_method");
                ((InputMethodManager) systemService).showSoftInput(view, 0);
                break;
            default:
                // Looking up a system service by class needs API level 23 or higher.
                InputMethodManager inputMethodManager = view.getContext().getSystemService(InputMethodManager.class);
                inputMethodManager.showSoftInput(view, 1);
                break;
        }
    }
}
