package unnamed

import androidx.compose.animation.core.animate
import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation

/**
 * Suspend lambdas by kind, launched with their values; kind 13 (bitmapPaletteJob): the crop
 * preview settles from the transform at release (third) to the bounded one (second), writing each
 * step into the picker state's (first) CropSettings.
 */
class PaletteJobArgs(
    private val first: Any?,
    private val second: Any?,
    private val third: Any?,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<Any?>?,
    @JvmField val kind: Int,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        val state = first as ImageLoaderState
        val to = second as CropSettings
        val from = third as CropSettings
        animate(0f, 1f) { f, _ ->
            state.loadResult.value = CropSettings(
                from.zoom + (to.zoom - from.zoom) * f,
                from.offsetX + (to.offsetX - from.offsetX) * f,
                from.offsetY + (to.offsetY - from.offsetY) * f,
            )
        }
    }
}
