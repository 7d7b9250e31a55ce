package unnamed

class DelayedAnimateCoroutine(
    private var animated: Boolean,
    private val animatable: AnimatedFloat,
    private var targetValue: Float,
    private var resetOnZero: Boolean
) {

    suspend fun run() {
        val target = targetValue
        if (animated) {
            // When animated, it moves only from exactly 0. Any other current value is left as is.
            if (resetOnZero && (animatable.currentValue() as Number).toFloat() == 0f) {
                // The first argument is targetValue × 1000; a target of 0.8 gives 800.
                val spec = AppUtils.tween((targetValue * 1000).toInt(), 2, Easings.standard)
                animatable.animateTo(target, spec)
            }
        } else {
            animatable.jumpTo(target)
        }
    }

}
