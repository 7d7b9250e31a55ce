/*
 * Bridges an Android cancellation signal to one of two targets, chosen by kind. Kind 0 calls
 * cancel(null) on a Cancellable target. Any other kind reports CANCELLED to a pending request's
 * listener, first through onCancel and then through onComplete.
 */
package unnamed;

import android.os.CancellationSignal;

public final class CancelListener implements CancellationSignal.OnCancelListener {
    public final int kind;
    public final Object target;

    public CancelListener(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void onCancel() {
        switch (kind) {
            case 0:
                ((Cancellable) this.target).cancel(null);
                return;
            default: {
                PendingRequest request = (PendingRequest) this.target;
                if (request != null) {
                    RequestListener listener = request.listener;
                    if (listener != null) {
                        listener.onCancel(RequestStatus.CANCELLED);
                    }
                    // The listener field is read again after onCancel, so if onCancel replaced or
                    // cleared the listener, that new value decides who gets onComplete.
                    RequestListener listener1 = request.listener;
                    if (listener1 != null) {
                        listener1.onComplete(RequestStatus.CANCELLED);
                    }
                }
                return;
            }
        }
    }
}
