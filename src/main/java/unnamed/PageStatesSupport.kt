/*
 * Two parts of a delayed loading display. qc is an effect body that waits, then sets a shared
 * MutableState to true. jq0 draws a centred 28 dp progress indicator whose layer alpha is read
 * from a State.
 */
package unnamed

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.size
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.graphicsLayer
import androidx.compose.ui.unit.dp
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay

/** PageStatesKt.showPageLoading's effect (1): shows the indicator after [delayMs]. */
class qc(private val delayMs: Long, private val shown: MutableState<Any?>, completion: Any?, private val kind: Int) : EffectBody() {
    override suspend fun run(scope: CoroutineScope) {
        // A delay of zero or less skips waiting, so the state is set on the first run.
        if (delayMs > 0) delay(delayMs)
        // Writing the state makes any composable that reads it recompose.
        shown.value = true
    }
}

/** PageStatesKt.showPageLoading's content: a centred progress indicator fading in with [alpha]. */
class jq0(private val color: Long, private val alpha: State<*>) : jz0 {
    override fun f(p1: Any?, p2: Any?): Any {
        (p1 as Composer).runComposable {
            // Alpha is read inside the graphicsLayer block, so a change only redraws the layer.
            // The value must be a Number, or the cast throws.
            Box(Modifier.fillMaxSize().graphicsLayer { this.alpha = (this@jq0.alpha.value as Number).toFloat() }, contentAlignment = Alignment.Center) {
                // The color long holds packed Compose colour bits, and toULong passes them
                // unchanged to Color's value constructor.
                CircularProgressIndicator(modifier = Modifier.size(28.dp), color = Color(color.toULong()), strokeWidth = 2.5.dp)
            }
        }
        return Unit
    }
}
