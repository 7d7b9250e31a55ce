/*
 * Resets both animatables and publishes the text, stopping there for empty text. After an optional
 * delay it fades the first to full, and only with a positive delay does it then ease the second
 * down to 0.75.
 */
package unnamed

import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.AnimationVector1D
import androidx.compose.runtime.MutableState
import kotlinx.coroutines.delay

class LoadingAnimationJob(private val fadeIn: Animatable<Float, AnimationVector1D>, private val fadeOut: Animatable<Float, AnimationVector1D>, private val text: String, private val delaySeconds: Double, private val textState: MutableState<String>) {
    suspend fun run() {
        this.fadeIn.snapTo(0.0f)
        this.fadeOut.snapTo(1.0f)
        this.textState.value = this.text
        if (this.text.isEmpty()) {
            return
        }
        if (this.delaySeconds > 0.0) {
            // The delay is in seconds, so 1.5 waits 1500 ms.
            delay((1000 * this.delaySeconds).toLong())
        }
        this.fadeIn.animateTo(1.0f, jc1.T(300, 2, x62.d))
        if (this.delaySeconds <= 0.0) {
            return
        }
        this.fadeOut.animateTo(0.75f, jc1.G(jc1.T(800, 2, x62.f), 4))
    }
}
