package unnamed;

import androidx.compose.ui.input.pointer.PointerInputEventHandler;

public final class PointerDragHandler implements PointerInputEventHandler {
   public final MutableState2 onEnd;
   public final MutableState2 onMove;
   public final MutableState2 onStart;
   public final MutableState2 onTap;
   public final long startTime;

   public PointerDragHandler(MutableState2 onTap, long startTime, MutableState2 onStart, MutableState2 onMove, MutableState2 onEnd) {
      this.onTap = onTap;
      this.startTime = startTime;
      this.onStart = onStart;
      this.onMove = onMove;
      this.onEnd = onEnd;
   }

   public Object invoke(TaggedInterface scope, ContinuationRef continuation) {
      // Each call starts a new coroutine with the current callbacks and startTime.
      Object result = GestureScopes.run(scope, new ProgressSyncCoroutine(this.onTap, this.startTime, this.onStart, this.onMove, this.onEnd, null), continuation);
      // Passes the suspend marker through so the caller suspends; any finished result becomes
      // Unit.
      return result == SuspendMarker.COROUTINE_SUSPENDED ? result : UnitResult.INSTANCE;
   }
}
