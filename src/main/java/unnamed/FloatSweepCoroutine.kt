/*
 * Animates a float from 0 to maxValue under spec, starting from zero velocity. Each frame's value
 * and velocity go to a callback built over holder and owner.
 */
package unnamed

import androidx.compose.animation.core.AnimationSpec
import androidx.compose.animation.core.animate
import kotlin.jvm.internal.Ref

internal suspend fun floatSweepCoroutine(
    maxValue: Float,
    spec: AnimationSpec<Float>,
    holder: Ref.FloatRef,
    owner: DeltaConsumer
) {
    animate(0.0f, maxValue, 0.0f, spec, TaggedFunction2(19, holder, owner) as (Float, Float) -> Unit)
}
