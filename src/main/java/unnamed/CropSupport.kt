package unnamed

import android.graphics.Bitmap
import androidx.compose.foundation.gestures.detectTransformGestures
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.input.pointer.pointerInput
import androidx.compose.ui.unit.dp

/** A shape with [radius] dp rounded corners (the avatar preview's). */
class DoubleFn(val radius: Float) : Shape by RoundedCornerShape(radius.dp)

/** The avatar crop's pan and zoom: applies a gesture to the picker state's CropSettings (zoom 1..4). */
class ModelOn(private val state: ImageLoaderState, @JvmField val enabled: Boolean) {
    fun onTransform(panX: Float, panY: Float, zoomChange: Float) {
        if (!enabled) return
        val crop = state.loadResult.value as? CropSettings ?: CropSettings()
        val zoom = (crop.zoom * zoomChange).coerceIn(1f, 4f)
        state.loadResult.value = CropSettings(zoom, crop.offsetX + panX, crop.offsetY + panY)
    }
}

/** Pan and pinch gestures over the crop preview while [enabled]. */
object CropGestures {
    @JvmStatic
    fun transformable(modifier: Modifier, bitmap: Bitmap?, enabled: Boolean, handler: ModelOn): Modifier =
        if (!enabled) modifier else modifier.pointerInput(bitmap, handler) {
            detectTransformGestures { _, pan, zoom, _ -> handler.onTransform(pan.x, pan.y, zoom) }
        }
}
