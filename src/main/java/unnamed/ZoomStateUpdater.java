/*
 * Collects (flag, Pair, flag) triples. While enabledState is true and both flags are false, it
 * decides once whether the controller starts settled, then clears enabledState so later emissions
 * do nothing until it is set again.
 */
package unnamed;

import androidx.compose.runtime.MutableState;
import androidx.compose.ui.unit.Density;
import kotlin.Pair;
import kotlin.Triple;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.flow.FlowCollector;

public final class ZoomStateUpdater implements FlowCollector {
    public final ConversationScrollState controller;
    public final Density metrics;
    public final MutableState enabledState;
    public final MutableState lastTarget;
    public final MutableState animatingState;

    public ZoomStateUpdater(ConversationScrollState controller, Density metrics, MutableState enabledState, MutableState lastTarget, MutableState animatingState) {
        this.controller = controller;
        this.metrics = metrics;
        this.enabledState = enabledState;
        this.lastTarget = lastTarget;
        this.animatingState = animatingState;
    }

    @Override
    public final Object emit(Object value, Continuation resumable) {
        Triple uiState = (Triple) value;
        boolean firstFlag = ((Boolean) uiState.getFirst()).booleanValue();
        Pair jsonPair = (Pair) uiState.getSecond();
        boolean thirdFlag = ((Boolean) uiState.getThird()).booleanValue();
        if (((Boolean) this.enabledState.getValue()).booleanValue() && !firstFlag && !thirdFlag) {
            boolean settled = false;
            // When the target is the same as last time, animatingState is reused as the answer.
            if (Intrinsics.areEqual(jsonPair, (Pair) this.lastTarget.getValue())) {
                settled = ((Boolean) this.animatingState.getValue()).booleanValue();
            } else {
                // The distance to the tail is divided by density; for example, 30 at density 2.0
                // gives 15, which is settled, while 40 gives 20, which is not. A NaN ratio fails
                // the range check and leaves settled false.
                float ratio = this.controller.distanceToTail() / this.metrics.getDensity();
                // finite and at most 16
                if (Math.abs(ratio) <= Float.MAX_VALUE && ratio <= 16.0f) {
                    settled = true;
                }
            }
            // Clearing enabledState right after setInitialState is what limits this to one
            // decision each time it is enabled.
            this.controller.setInitialState(settled);
            this.enabledState.setValue(Boolean.FALSE);
        }
        // Returns Unit directly and never suspends.
        return Unit.INSTANCE;
    }
}
