/*
 * Holds an EditText only through a WeakReference. b posts this runnable to the view's Handler when
 * the view still exists and has one. run then passes the view to up0.a with 1, or passes null if
 * the view was collected in the meantime.
 */
package unnamed;

import android.os.Handler;
import android.widget.EditText;

import java.lang.ref.WeakReference;

public final class KeyboardShowRunnable extends yo0 implements Runnable {
    public final WeakReference viewRef;

    public KeyboardShowRunnable(EditText editText0) {
        this.viewRef = new WeakReference<>(editText0);
    }

    @Override
    public final void b() {
        EditText editText0 = (EditText) this.viewRef.get();
        if (editText0 != null) {
            Handler handler0 = editText0.getHandler();
            if (handler0 != null) {
                handler0.post(this);
            }
        }
    }

    @Override
    public final void run() {
        up0.a((EditText) this.viewRef.get(), 1);
    }
}
