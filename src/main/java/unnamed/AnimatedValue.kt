package unnamed

import androidx.compose.runtime.State

/** An animated Float (state). */
class AnimatedValue(@JvmField val state: State<Float>)
