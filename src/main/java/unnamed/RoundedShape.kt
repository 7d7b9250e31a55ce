package unnamed

import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.graphics.Path
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.graphics.addOutline
import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.LayoutDirection
import androidx.compose.ui.unit.dp

/** RoundedCornerShape(radius dp); createOutline(packed size, ...) gives the outline as a path (RoundedOutline). */
class RoundedShape(val radius: Float) : Shape by RoundedCornerShape(radius.dp) {
    /** [size] packs width (high 32 bits) and height (low 32 bits) as float bits. */
    fun createOutline(size: Long, layoutDirection: LayoutDirection, density: Density): RoundedOutline {
        val outline = createOutline(Size(Float.fromBits((size ushr 32).toInt()), Float.fromBits(size.toInt())), layoutDirection, density)
        return RoundedOutline(Path().apply { addOutline(outline) })
    }

    override fun equals(other: Any?): Boolean = other is RoundedShape && other.radius == radius

    override fun hashCode(): Int = radius.hashCode()
}

/** An outline as a path. */
class RoundedOutline(@JvmField val path: Path)
