package unnamed;

/**
 * Handles each emitted triple. When enabled and both flags are false, it sets the controller's
 * pinned state once and then disables itself until enabledState is set true again.
 */
public final class ZoomStateUpdater implements Swiper {
    public final ConversationScrollState controller;
    public final InputWrapper metrics;
    public final MutableState2 enabledState;
    public final MutableState2 lastTarget;
    public final MutableState2 animatingState;

    public ZoomStateUpdater(ConversationScrollState controller, InputWrapper metrics, MutableState2 enabledState, MutableState2 lastTarget, MutableState2 animatingState) {
        this.controller = controller;
        this.metrics = metrics;
        this.enabledState = enabledState;
        this.lastTarget = lastTarget;
        this.animatingState = animatingState;
    }

    @Override
    public final Object emit(Object value, Resumable resumable) {
        UiState uiState = (UiState) value;
        boolean firstFlag = ((Boolean) uiState.first).booleanValue();
        JsonPair jsonPair = (JsonPair) uiState.second;
        boolean thirdFlag = ((Boolean) uiState.third).booleanValue();
        if (((Boolean) this.enabledState.getValue()).booleanValue() && !firstFlag && !thirdFlag) {
            boolean settled = false;
            // Same target as last time: pinned simply follows the animating state.
            if (Checks.safeEquals(jsonPair, (JsonPair) this.lastTarget.getValue())) {
                settled = ((Boolean) this.animatingState.getValue()).booleanValue();
            } else {
                // Example: position 48 and step 4 give 12, which settles. A step of 0 gives
                // infinity, and 0/0 gives NaN; neither settles. Negative ratios always pass.
                float ratio = this.controller.getPosition() / this.metrics.getStep();
                // finite and at most 16
                if (Math.abs(ratio) <= Float.MAX_VALUE && ratio <= 16.0f) {
                    settled = true;
                }
            }
            this.controller.setPinned(settled);
            this.enabledState.setValue(Boolean.FALSE);
        }
        return UnitValue.INSTANCE;
    }
}
