/*
 * Runs one of two pointer-gesture detectors, chosen by kind. Kind 0 detects taps and presses,
 * using first as the press callback and second as the tap callback. Any other kind detects
 * horizontal drags, treating first as the Density and second as a callback. The drag callbacks are
 * built fresh on each invocation.
 */
package unnamed;

import androidx.compose.foundation.gestures.DragGestureDetectorKt;
import androidx.compose.foundation.gestures.TapGestureDetectorKt;
import androidx.compose.ui.input.pointer.PointerInputEventHandler;
import androidx.compose.ui.input.pointer.PointerInputScope;
import androidx.compose.ui.input.pointer.util.VelocityTracker;
import androidx.compose.ui.unit.Density;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Ref;

public final class PointerHandler implements PointerInputEventHandler {

    public final int kind;
    public final Object first;
    public final Object second;

    public PointerHandler(int kind, Object first, Object second) {
        this.kind = kind;
        this.first = first;
        this.second = second;
    }

    @Override
    public final Object invoke(PointerInputScope scope, Continuation continuation) {
        int kind = this.kind;
        Object suspended = td0.COROUTINE_SUSPENDED;
        Object second = this.second;
        Object first = this.first;
        Object unit = Unit.INSTANCE;
        switch (kind) {
            case 0: {
                Object result = TapGestureDetectorKt.detectTapAndPress(scope, (Function3) first, (Function1) second, continuation);
                // A suspended call must hand COROUTINE_SUSPENDED back unchanged so the coroutine
                // is resumed later. Any completed result becomes Unit.
                return result == suspended ? result : unit;
            }
            default: {
                // One FloatRef and one VelocityTracker are shared by the start, end and move
                // callbacks for as long as this detection runs.
                Ref.FloatRef gr = new Ref.FloatRef();
                VelocityTracker entry = new VelocityTracker();
                ActionLambda2 onStart = new ActionLambda2(29, gr, entry);
                Density density = (Density) first;
                fz0 callback = (fz0) second;
                TaskRunner2 onDrag = new TaskRunner2(gr, density, entry, callback, 12);
                TaggedFunction2 onEnd = new TaggedFunction2(27, gr, entry);
                EasingConfig onCancel = new EasingConfig(11);
                // By position, ActionLambda2 is the drag-start callback, TaskRunner2 the drag-end
                // callback, EasingConfig the cancel callback and TaggedFunction2 the per-move
                // callback.
                Object result = DragGestureDetectorKt.detectHorizontalDragGestures(scope, (Function1) onStart, (Function0) onDrag, (Function0) onCancel, (Function2) onEnd, continuation);
                if (result != suspended) {
                    result = unit;
                }
                return result == suspended ? result : unit;
            }
        }
    }
}
