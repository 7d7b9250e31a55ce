/*
 * Maps each MotionToken to a spring-based AnimSpec; the composer is never read, so the result
 * depends only on the token.
 */
package unnamed

import androidx.compose.animation.core.spring
import androidx.compose.runtime.Composer

/** resolve(token, composer): the Material 3 standard motion scheme's fast springs. */
object MotionSchemes {
    @JvmStatic
    fun resolve(token: MotionToken, composer: Composer): AnimSpec = when (token) {
        // The damping ratio is just under 1 here, while FastEffects uses exactly 1 with a stiffer
        // spring.
        MotionToken.FastSpatial -> AnimSpec(spring(dampingRatio = 0.9f, stiffness = 1400f))
        MotionToken.FastEffects -> AnimSpec(spring(dampingRatio = 1f, stiffness = 3800f))
    }
}
