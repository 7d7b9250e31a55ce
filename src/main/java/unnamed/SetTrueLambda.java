/*
 * Error callback for an AsyncImagePainter state. It sets the captured MutableState to true only
 * when the captured value is a String, and both caseId branches do the same; any other value
 * leaves the state untouched.
 */
package unnamed;

import coil3.compose.AsyncImagePainter;
import androidx.compose.runtime.MutableState;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class SetTrueLambda implements Function1 {
    public final int caseId;
    public final Object value;
    public final MutableState state;

    public SetTrueLambda(Object value, MutableState state, int caseId) {
        this.caseId = caseId;
        this.value = value;
        this.state = state;
    }

    @Override
    public final Object invoke(Object obj) {
        int i = this.caseId;
        // The cast runs before the switch: a non-Error argument throws ClassCastException, while
        // null passes.
        AsyncImagePainter.State.Error event = (AsyncImagePainter.State.Error) obj;
        switch (i) {
            case 0:
                if (this.value instanceof String) {
                    this.state.setValue(Boolean.TRUE);
                }
                break;
            default:
                if (this.value instanceof String) {
                    this.state.setValue(Boolean.TRUE);
                }
                break;
        }
        return Unit.INSTANCE;
    }
}
