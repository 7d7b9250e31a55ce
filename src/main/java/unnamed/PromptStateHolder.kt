package unnamed

import androidx.compose.animation.core.Animatable

/** The prompt banner's height in px, animated between messages and kept for the banner's life; laidOut is set by the first layout. */
class PromptStateHolder {
    @JvmField val height = Animatable(0f)
    @JvmField var laidOut = false
}
