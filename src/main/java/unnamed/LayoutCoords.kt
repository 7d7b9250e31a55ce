package unnamed

import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.layout.LayoutCoordinates

/**
 * Java-callable LayoutCoordinates calls whose JVM names are mangled (PopupPosition in the Java files
 * is the LayoutCoordinates an onGloballyPositioned block receives). Packed longs: IntSize (width
 * high, height low), Offset (float bits, x high, y low).
 */
object LayoutCoords {
    @JvmStatic
    fun size(coordinates: LayoutCoordinates): Long {
        val size = coordinates.size
        return (size.width.toLong() shl 32) or (size.height.toLong() and 0xFFFFFFFFL)
    }

    @JvmStatic
    fun localToWindow(coordinates: LayoutCoordinates, offset: Long): Long =
        pack(coordinates.localToWindow(Offset(Float.fromBits((offset ushr 32).toInt()), Float.fromBits(offset.toInt()))))

    @JvmStatic
    fun localToRoot(coordinates: LayoutCoordinates, offset: Long): Long =
        pack(coordinates.localToRoot(Offset(Float.fromBits((offset ushr 32).toInt()), Float.fromBits(offset.toInt()))))

    private fun pack(offset: Offset): Long =
        (offset.x.toRawBits().toLong() shl 32) or (offset.y.toRawBits().toLong() and 0xFFFFFFFFL)
}
