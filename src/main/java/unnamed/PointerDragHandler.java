/*
 * Pointer input handler that runs a gesture-tracking coroutine inside the scope's
 * awaitPointerEventScope. It hands that coroutine the tap, start, move and end callback states and
 * the start time captured at construction.
 */
package unnamed;

import androidx.compose.runtime.MutableState;
import androidx.compose.ui.input.pointer.PointerInputEventHandler;
import androidx.compose.ui.input.pointer.PointerInputScope;
import kotlin.coroutines.Continuation;

public final class PointerDragHandler implements PointerInputEventHandler {
   public final MutableState onEnd;
   public final MutableState onMove;
   public final MutableState onStart;
   public final MutableState onTap;
   public final long startTime;

   public PointerDragHandler(MutableState onTap, long startTime, MutableState onStart, MutableState onMove, MutableState onEnd) {
      this.onTap = onTap;
      this.startTime = startTime;
      this.onStart = onStart;
      this.onMove = onMove;
      this.onEnd = onEnd;
   }

   public Object invoke(PointerInputScope scope, Continuation continuation) {
      Object result = scope.awaitPointerEventScope(new ProgressSyncCoroutine(this.onTap, this.startTime, this.onStart, this.onMove, this.onEnd, null), continuation);
      // If the pointer scope suspends, the suspension marker is passed up unchanged; otherwise the
      // call has finished and the unit value is returned.
      return result == td0.COROUTINE_SUSPENDED ? result : UnitResult.INSTANCE;
   }
}
