/*
 * Moves a Dp animatable to a target value, choosing between an animated transition and an instant
 * snap. Nothing happens when the value already equals the target, and a false animate flag always
 * snaps. Otherwise the easing comes from the current UiEvent when one is given, or else from the
 * threshold level the start value sits on. When neither yields a spec, the value snaps.
 */
package unnamed

class DpThresholdAnimation(
    private val animatable: DpAnimator,
    private val target: Float,
    private val animate: Boolean,
    private val thresholds: DpThresholds,
    private val current: UiEvent?
) {

    suspend fun invokeSuspend() {
        val startDp = animatable.valueState.value as DpValue
        if (DpValue.sameValue(startDp.value, target)) return

        if (!animate) {
            animatable.snapTo(DpValue(target))
            return
        }

        val startDp2 = animatable.valueState.value as DpValue
        // Example: with no current event and a start value equal to selectionLevel, the emphasized
        // spec is used. A start value on none of the levels snaps.
        val targetThreshold = when {
            DpValue.sameValue(startDp2.value, thresholds.selectLevel) -> SelectEvent(0L)
            DpValue.sameValue(startDp2.value, thresholds.selectionLevel) -> SelectionEvent()
            DpValue.sameValue(startDp2.value, thresholds.addLevel) -> AddEvent()
            else -> null
        }

        val fastEasing = MotionSpecs2.fast
        val standardEasing = MotionSpecs2.standard
        val emphasizedEasing = MotionSpecs2.emphasized

        // A given event takes precedence over the threshold. Only the four listed event types
        // animate, all with the standard spec.
        val spec = if (current != null) {
            when (current) {
                is SelectEvent,
                is HighlightEvent,
                is SelectionEvent,
                is AddEvent -> standardEasing
                else -> null
            }
        } else {
            when (targetThreshold) {
                null -> null
                is SelectEvent,
                is HighlightEvent -> fastEasing
                is SelectionEvent -> emphasizedEasing
                is AddEvent -> fastEasing
                else -> null
            }
        }

        if (spec != null) {
            animatable.animateTo(
                DpValue(target),
                spec
            )
        } else {
            animatable.snapTo(DpValue(target))
        }
    }
}
