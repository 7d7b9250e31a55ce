/*
 * Abstract ConstraintLayout base that implements Host, with STATE_IDLE fixed at 0 and a protected
 * no-argument constructor.
 */
package unnamed;

import androidx.constraintlayout.widget.ConstraintLayout;

public abstract class BaseConstraintLayout extends ConstraintLayout implements Host {
    public static final int STATE_IDLE;

    static {
        STATE_IDLE = 0;
    }

    protected BaseConstraintLayout() {
        super(null, null);
    }
}
