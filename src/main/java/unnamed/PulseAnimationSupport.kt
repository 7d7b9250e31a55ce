package unnamed

import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.AnimationSpec
import androidx.compose.animation.core.AnimationVector1D
import androidx.compose.animation.core.Easing
import androidx.compose.animation.core.LinearOutSlowInEasing
import androidx.compose.animation.core.spring

/** An animated Float of the pulse animations (PulseAnimation, PulseAnimationCoroutine). */
typealias PaFloat = Animatable<Float, AnimationVector1D>

/** The pulse's specs: the decelerating easing of its tween, and its spring (damping ratio, stiffness). */
object PaMotionSpecs {
    val easing: Easing = LinearOutSlowInEasing

    fun spring(dampingRatio: Float, stiffness: Float): AnimationSpec<Float> = spring(dampingRatio, stiffness, null)
}
