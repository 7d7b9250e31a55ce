package unnamed

object PulseAnimation {
    suspend fun pulseAnimation(
        isEnabled: Boolean,
        animatable: AnimatedFloat,
        isTriggered: Boolean,
        delaySeconds: Double,
        useDeceleration: Boolean,
    ) {
        if (!isEnabled) {
            animatable.snapTo(1f)
            return
        }
        // The delay applies only when turning on; turning off starts at once.
        if (isTriggered && delaySeconds > 0.0) Timing.delay((delaySeconds * 1000).toLong())
        val targetValue = if (!isTriggered) 0f else 1f
        val spring = if (useDeceleration) AnimationDefaults.tween(200, 2, MotionSpecs.easing) else MotionSpecs.spring(0.55f, 0.88f)
        animatable.animateTo(targetValue, spring)
    }
}
