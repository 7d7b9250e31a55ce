/*
 * Measure step for a scrolling conversation list. Each pass compares the p90.g value of the
 * current constraints with the one saved in lastIndices[0]. If it changed and the state allows, it
 * calls scrollHandler.j with the item count, then measures the single child and places it.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;
import kotlin.collections.MapsKt;

public final class ScrollLayoutFunction implements kz0 {
   public final int[] lastIndices; public final ConversationScrollState state; public final ki1 scrollHandler; public final List items; public final ny1 startState; public final ny1 endState; public final ny1 pinnedState;
   public ScrollLayoutFunction(int[] lastIndices, ConversationScrollState state, ki1 scrollHandler, ArrayList items, ny1 startState, ny1 endState, ny1 pinnedState) {
      this.lastIndices = lastIndices; this.state = state; this.scrollHandler = scrollHandler; this.items = items; this.startState = startState; this.endState = endState; this.pinnedState = pinnedState;
   }
   @Override
   public final Object d(Object scope, Object source, Object constraints) {
      lt1 measureScope = (lt1)scope;
      et1 measurable = (et1)source;
      p90 packed = (p90)constraints;
      // lastIndices is a one-element array used as a cell that lasts across passes; a saved value
      // below zero skips the check.
      int last = this.lastIndices[0];
      // the constraints changed since the previous pass
      if (last >= 0 && last != p90.g(packed.a) && ModelUpdater.needsUpdate(this.state, this.startState, this.endState) && !(Boolean)this.pinnedState.getValue() && !(Boolean)this.state.atEnd.getValue()) {
         // The call also needs needsUpdate to be true, pinnedState and state.atEnd both false, and
         // scrollHandler.j.b() false. For example, with 12 items it becomes j(12, 0).
         if (!scrollHandler.j.b()) {
            int ownCount = items.size();
            scrollHandler.j(ownCount, 0);
         }
      }
      // Saved after the check, so the next pass compares against this pass's value.
      lastIndices[0] = p90.g(packed.a);
      lf2 placeable = measurable.e(packed.a);
      OffsetLambda placement = new OffsetLambda(placeable, 3);
      // The layout uses the child's a and b as its size, has no alignment lines, and places the
      // child through OffsetLambda.
      return measureScope.s0(placeable.a, placeable.b, MapsKt.emptyMap(), placement);
   }
}
