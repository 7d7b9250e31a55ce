/*
 * Animates a Float Animatable toward a target chosen by variant, with each variant fixing its own
 * spec, and suspends until that animation ends. Most variants settle on 1, while variant 1 returns
 * to 0 with the default spec. Any variant outside 0 to 6 falls through to a slightly stiffer, less
 * damped spring.
 */
package unnamed

import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.CubicBezierEasing
import androidx.compose.animation.core.EaseOut
import androidx.compose.animation.core.spring as springSpec
import androidx.compose.animation.core.tween as tweenSpec

suspend fun scaleAnimationTask(animatable: Animatable<Float, *>, variant: Int) {
    when (variant) {
        0 -> animatable.animateTo(1f, springSpec(dampingRatio = 0.86f, stiffness = 273.4f))
        1 -> animatable.animateTo(0f)
        2 -> animatable.animateTo(1f, tweenSpec(180, easing = EaseOut))
        3 -> animatable.animateTo(1f, AnimationDefaults.cubicBezier(0.34f, 0.82f))
        4 -> animatable.animateTo(1f, tweenSpec(220, easing = AnimationDefaults.EASING))
        // Only this variant targets 180, using the longest tween here at 340 ms.
        5 -> animatable.animateTo(180f, tweenSpec(340, easing = CubicBezierEasing(0.10f, 0.57f, 0.30f, 1f)))
        6 -> animatable.animateTo(1f, tweenSpec(220, easing = CubicBezierEasing(0.00f, 0.00f, 0.58f, 1f)))
        else -> animatable.animateTo(1f, springSpec(dampingRatio = 0.82f, stiffness = 341.7f))
    }
}
