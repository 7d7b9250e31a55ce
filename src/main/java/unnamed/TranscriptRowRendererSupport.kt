package unnamed

import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Shadow
import androidx.compose.ui.text.TextStyle

/** A text shadow: colour (packed), offset (x, y float bits packed high, low) and blur radius in px; applyTo copies a style with it. */
class ColorStops(color: Long, offset: Long, blurRadius: Float) {
    @JvmField val shadow = Shadow(Color(color.toULong()), Offset(Float.fromBits((offset ushr 32).toInt()), Float.fromBits(offset.toInt())), blurRadius)

    fun applyTo(style: TextStyle): TextStyle = style.copy(shadow = shadow)
}
