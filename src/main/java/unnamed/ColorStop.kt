package unnamed

import androidx.compose.ui.graphics.Color

/** A gradient stop: position (0..1) and packed colour. */
class ColorStop(@JvmField val position: Float, @JvmField val packedColor: Long) {
    /** A stop of a Color2 (its packed value). */
    constructor(position: Float, color: Color2) : this(position, color.value)

    val color: Color get() = ComposeBridge.color(packedColor)
}
