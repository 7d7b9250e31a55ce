/*
 * Offers one shared Android Canvas and a cast that returns the Android Canvas from a Compose
 * canvas.
 */
package unnamed

import android.graphics.Canvas

object CanvasUtils {
    val sharedCanvas = Canvas()

    fun toAndroidCanvas(canvas: ComposeCanvas): Canvas {
        val nativeCanvas = (canvas as n6).a
        return nativeCanvas
    }
}
