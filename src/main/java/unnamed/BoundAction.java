package unnamed;

import android.app.Dialog;

import androidx.compose.runtime.DisposableEffectResult;

/**
 * The onDispose of DispatchFunction4's disposable effects, by kind: 4 OwnerRef and 5 ViewRef are
 * released, 6 the purchase manager and 9 a lazy item's key holder and 11 a pinned entry need no
 * work here, 12 dismisses the dialog the effect showed.
 */
public final class BoundAction implements DisposableEffectResult {
    public final int kind;
    public final Object target;

    public BoundAction(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public void dispose() {
        switch (kind) {
            case 4:
                ((OwnerRef) target).release();
                break;
            case 5:
                ((ViewRef) target).release();
                break;
            case 12:
                ((Dialog) target).dismiss();
                break;
            default:
                break;
        }
    }
}
