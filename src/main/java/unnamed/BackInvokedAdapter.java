/*
 * Routes a platform back gesture to one stored target picked by kind: 0 calls a nullable Action, 1
 * calls BackCallback.handleBack, and any other kind runs it as a Runnable.
 */
package unnamed;

import android.window.OnBackInvokedCallback;

public final class BackInvokedAdapter implements OnBackInvokedCallback {
    public final int kind;
    public final Object target;

    public BackInvokedAdapter(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void onBackInvoked() {
        switch (kind) {
            case 0 -> {
                Action callback = (Action) target;
                // Only kind 0 checks for null.
                if (callback != null) {
                    callback.invoke();
                }
            }
            case 1 -> ((BackCallback) target).handleBack();
            default -> ((Runnable) target).run();
        }
    }
}
