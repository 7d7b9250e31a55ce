/*
 * Animates from the owner's current offset, treated as 0 if NaN, to the anchor position of
 * measurable, using targetFraction and easing.
 */
package unnamed

class FloatAnimationContinuation(val owner: AnimationOwner,val targetFraction: Float,val easing: EasingCurve) : ToNull {
    override suspend fun invoke(drawScope: DraggableHelper, floatState: AnchorsState, measurable: Measurable) {
        val valueRef= FloatRef()
        val calculatedVel = floatState.positionOf(measurable)
        // A NaN anchor position means there is no target, so nothing is animated.
        if (calculatedVel.isNaN()) return
        valueRef.value = owner.state.offset.get().takeIf { !it.isNaN() } ?: 0f
        val listener=AnimationListener(drawScope, valueRef, 1)
        val animationListener=listener
        AnimationRunner.animate(valueRef.value,calculatedVel,targetFraction,easing,animationListener)
    }
}
