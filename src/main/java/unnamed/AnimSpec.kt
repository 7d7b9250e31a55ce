package unnamed

import androidx.compose.animation.core.FiniteAnimationSpec

/** A Float animation spec as handed out by MotionSchemes / ResolveTarget. */
class AnimSpec(@JvmField val spec: FiniteAnimationSpec<Float>)
