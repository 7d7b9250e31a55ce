package unnamed

import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.AnimationSpec
import androidx.compose.animation.core.AnimationVector1D

/**
 * The x and y offsets as animatables (either may be missing) and the spec they animate with: the
 * snap spec when useSnapSpec is set, else springSpec (FloatScrollCoroutine.kt).
 */
class OffsetAnimationState(
    @JvmField val offsetX: Animatable<Float, AnimationVector1D>?,
    @JvmField val offsetY: Animatable<Float, AnimationVector1D>?,
    @JvmField val useSnapSpec: Boolean,
    @JvmField val springSpec: AnimationSpec<Float>,
)
