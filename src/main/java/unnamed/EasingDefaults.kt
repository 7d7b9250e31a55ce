package unnamed

import androidx.compose.animation.core.Easing
import androidx.compose.animation.core.FastOutSlowInEasing

/** The easing the delayed state toggles read (Compose's standard curve). */
object EasingDefaults {
    val defaultEasing: Easing = FastOutSlowInEasing
}
