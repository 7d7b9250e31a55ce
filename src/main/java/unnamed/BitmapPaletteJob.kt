/*
 * Drives a pan-and-zoom gesture, then hands the result to a background job. After the first down
 * it cancels the job kept in state, then for each Main-pass event it multiplies the stored zoom by
 * the size ratio and adds the pan to the offsets. Each step writes a new ZoomTransform into
 * owner.loadResult. When no pointer is left down, it builds bounds from the bitmap size, view
 * width and final transform, then launches PaletteJobArgs and keeps that job in state.a.
 */
package unnamed

import android.graphics.Bitmap
import androidx.compose.ui.input.pointer.AwaitPointerEventScope as kj3
import androidx.compose.ui.input.pointer.PointerEventPass as tg2
import kotlinx.coroutines.CoroutineScope as sd0
import kotlinx.coroutines.Job as bd1
import kotlinx.coroutines.launch
import unnamed.CommonUtils as NodePathHelper
import unnamed.CropSettings as ZoomTransform

suspend fun bitmapPaletteJob(
    state: jr2<bd1?>,
    owner: ImageLoaderState,
    bitmap: Bitmap,
    scope: sd0,
    eventScope: kj3
): Unit {
    PointerGestures.awaitFirstDown(eventScope)
    // Stops the job left by an earlier gesture before this gesture starts changing the transform.
    state.a?.cancel(null)
    var event = PointerGestures.awaitEvent(eventScope, tg2.Main)
    while (true) {
        val centroid = g72.g(event, true)
        val changes = event.a
        // 9205357640488583168L is the packed unspecified offset
        val pan = if (n22.c(centroid, 9205357640488583168L)) {
            0L
        } else {
            n22.e(centroid, g72.g(event, false))
        }
        val size = g72.h(event, true)
        val previousSize = g72.h(event, false)
        // A zero size on either side keeps the zoom at 1 instead of dividing by zero; sizes 120
        // over 100 give 1.2.
        val zoom = if (size == 0.0f || previousSize == 0.0f) 1.0f else size / previousSize
        val transform = owner.loadResult
        val current = transform.value as ZoomTransform
        var scale = current.zoom * zoom
        // Keeps the scale positive: 0.02 times 0.4 gives 0.008, which becomes 0.01.
        if (scale < 0.01f) {
            scale = 0.01f
        }
        // The pan holds x as float bits in its high 32 bits and y in its low 32 bits.
        val offsetX = java.lang.Float.intBitsToFloat((pan shr 32).toInt()) + current.offsetX
        val offsetY = java.lang.Float.intBitsToFloat((pan and 0xFFFFFFFFL).toInt()) + current.offsetY
        transform.value = ZoomTransform(scale, offsetX, offsetY)
        if (!n22.c(pan, 0L) || zoom != 1.0f) {
            for (change in changes) {
                if (!n22.c(g72.O(change, false), 0L)) {
                    change.a()
                }
            }
        }
        // Ends the gesture once no change is still down.
        if (changes.none { it.d }) {
            break
        }
        event = PointerGestures.awaitEvent(eventScope, tg2.Main)
    }
    val finalValue = owner.loadResult.value as ZoomTransform
    val target = NodePathHelper.createScaledBounds(
        bitmap.width,
        bitmap.height,
        eventScope.size.width.toFloat(),
        finalValue
    )
    val animation = PaletteJobArgs(owner, target, finalValue, null, 13)
    // Storing the job lets the next gesture cancel it.
    state.a = scope.launch(block = animation)
    return Unit
}
