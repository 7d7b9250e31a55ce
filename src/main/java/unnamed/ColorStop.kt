package unnamed

import androidx.compose.ui.graphics.Color

/** A gradient stop: position (0..1) and packed colour. */
class ColorStop(@JvmField val position: Float, @JvmField val packedColor: Long) {
    val color: Color get() = ComposeBridge.color(packedColor)
}
