package unnamed;

import androidx.compose.ui.input.pointer.PointerInputEventHandler;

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
    public final Object invoke(dh2 scope, za0 continuation) {
        int kind = this.kind;
        td0 suspended = td0.COROUTINE_SUSPENDED;
        Object second = this.second;
        Object first = this.first;
        Object unit = nv3.a;
        switch (kind) {
            case 0: {
                // The suspend marker is passed up unchanged; any other result is reported as unit.
                Object result = yf0.A(new zc0(scope, (om3) first, (gn3) second, null), continuation);
                return result == suspended ? result : unit;
            }
            default: {
                // gr and entry are shared by the start, drag and end callbacks, so state set on
                // drag start is seen by the later callbacks of the same gesture.
                gr2 gr = new gr2();
                StateListEntry entry = new StateListEntry(18);
                ActionLambda2 onStart = new ActionLambda2(29, gr, entry);
                ji0 density = (ji0) first;
                fz0 callback = (fz0) second;
                TaskRunner2 onDrag = new TaskRunner2(gr, density, entry, callback, 12);
                TaggedFunction2 onEnd = new TaggedFunction2(27, gr, entry);
                float threshold = ul0.a;
                EasingConfig onCancel = new EasingConfig(11);
                Object result = d44.i(scope, new ql0(onStart, onEnd, onDrag, onCancel, null, 1), continuation);
                if (result != suspended) {
                    result = unit;
                }
                return result == suspended ? result : unit;
            }
        }
    }
}
