/*
 * No-argument action that calls the stored function with a fixed argument chosen by mode: 0 passes
 * the empty string, 1 passes -1, and every other mode passes 1. It always returns Unit.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class StateSetCallback implements Action {
    public final int mode;
    public final Function1 target;

    public StateSetCallback(int i, Function1 function1) {
        this.mode = i;
        this.target = function1;
    }

    @Override
    public final Object invoke() {
        switch (this.mode) {
            case 0:
                this.target.invoke("");
                break;
            case 1:
                this.target.invoke(-1);
                break;
            default:
                this.target.invoke(1);
                break;
        }
        return Unit.INSTANCE;
    }
}
