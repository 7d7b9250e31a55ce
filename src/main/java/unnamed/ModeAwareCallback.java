package unnamed;

import androidx.compose.material3.SheetState;
import kotlin.Unit;

public final class ModeAwareCallback implements hz0 {

    public final int mode;

    public final SheetState owner;

    public final fz0 action;

    public ModeAwareCallback(SheetState owner, fz0 action, int mode) {
        this.mode = mode;
        this.owner = owner;
        this.action = action;
    }

    /**
     * All three modes behave the same: the throwable is ignored and the action runs only once the
     * owner sheet is no longer visible.
     */
    @Override
    public final Object g(Object obj) {
        Throwable th = (Throwable) obj;
        switch (this.mode) {
            case 0:
                if (!this.owner.isVisible()) {
                    this.action.a();
                }
                return Unit.INSTANCE;
            case 1:
                if (!this.owner.isVisible()) {
                    this.action.a();
                }
                return Unit.INSTANCE;
            default:
                if (!this.owner.isVisible()) {
                    this.action.a();
                }
                return Unit.INSTANCE;
        }
    }
}
