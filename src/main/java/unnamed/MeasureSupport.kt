package unnamed

import androidx.compose.ui.layout.AlignmentLine
import androidx.compose.ui.layout.Measurable
import androidx.compose.ui.layout.MeasureResult
import androidx.compose.ui.layout.MeasureScope
import androidx.compose.ui.layout.Placeable
import androidx.compose.ui.unit.Constraints
import androidx.compose.ui.unit.dp
import androidx.compose.ui.graphics.asComposePath

/**
 * A measure policy written in Java: measure hands f the scope (lt1), the children (et1) and the
 * packed constraints. Also an Alignment2, the name layout code declares policies with.
 */
abstract class JavaMeasurePolicy : Alignment2 {
    override fun MeasureScope.measure(measurables: List<Measurable>, constraints: Constraints): MeasureResult =
        f(lt1(this), measurables.map { et1(it) }, ConstraintsOps.pack(constraints))

    abstract fun f(scope: lt1, list: List<*>, constraints: Long): kt1
}

/** Packing and unpacking of Constraints as the long Java code passes around. */
object ConstraintsOps {
    @JvmStatic
    fun pack(c: Constraints): Long = ConstraintOps.pack(c.minWidth, c.maxWidth, c.minHeight, c.maxHeight)

    @JvmStatic
    fun unpack(packed: Long): Constraints = Constraints(packed)

    /** The max width of packed constraints. */
    @JvmStatic
    fun maxWidth(packed: Long): Int = Constraints(packed).maxWidth

    /** The max height of packed constraints. */
    @JvmStatic
    fun maxHeight(packed: Long): Int = Constraints(packed).maxHeight
}

/** A MeasureScope as Java measure policies call it: c0(dp) = roundToPx, s0(width, height, lines, placement) = layout. */
class lt1(@JvmField val scope: MeasureScope) : MeasureScope by scope {
    fun c0(dp: Float): Int = with(scope) { dp.dp.roundToPx() }

    @Suppress("UNCHECKED_CAST")
    fun s0(width: Int, height: Int, alignmentLines: Map<*, *>?, placement: Function1<*, *>): kt1 =
        kt1(scope.layout(width, height, (alignmentLines ?: emptyMap<AlignmentLine, Int>()) as Map<AlignmentLine, Int>) {
            (placement as Function1<Placeable.PlacementScope, Any?>).invoke(this)
        })
}

/** A MeasureResult as Java measure policies return it. */
class kt1(@JvmField val result: MeasureResult) : MeasureResult by result

/** A child as Java measure policies measure it: e(packed constraints) = measure, giving an lf2. */
class et1(@JvmField val measurable: Measurable) : Measurable by measurable {
    fun e(constraints: Long): lf2 = lf2(measurable.measure(Constraints(constraints)))
}

/**
 * Placement blocks of the practice progress row (RowMeasurePolicy): kind 2 places the child at
 * y = value (the centring offset), kind 3 places it at the bottom of a row of height value.
 */
class PlacementBlock(@JvmField val value: Int, @JvmField val kind: Int, @JvmField val child: lf2) : Function1<Placeable.PlacementScope, Unit> {
    override fun invoke(scope: Placeable.PlacementScope) {
        val placeable = child.placeable ?: return
        with(scope) {
            when (kind) {
                2 -> placeable.placeRelative(0, value)
                else -> placeable.placeRelative(0, value - placeable.height)
            }
        }
    }
}

/**
 * A shape written in Java: createOutline hands createTextStyle the size packed (width bits high, height
 * bits low), and a path outline is given back as Outline.Generic of an android-backed path.
 */
abstract class JavaShape : androidx.compose.ui.graphics.Shape {
    override fun createOutline(
        size: androidx.compose.ui.geometry.Size,
        layoutDirection: androidx.compose.ui.unit.LayoutDirection,
        density: androidx.compose.ui.unit.Density,
    ): androidx.compose.ui.graphics.Outline {
        val packed = (java.lang.Float.floatToRawIntBits(size.width).toLong() shl 32) or
            (java.lang.Float.floatToRawIntBits(size.height).toLong() and 0xFFFFFFFFL)
        return createTextStyle(packed, layoutDirection, density)
    }

    abstract fun createTextStyle(
        size: Long,
        layoutDirection: androidx.compose.ui.unit.LayoutDirection,
        density: androidx.compose.ui.unit.Density,
    ): androidx.compose.ui.graphics.Outline

    companion object {
        /** A path outline; a PathRef is handed over as its android path. */
        @JvmStatic
        fun pathOutline(path: androidx.compose.ui.graphics.Path): androidx.compose.ui.graphics.Outline =
            androidx.compose.ui.graphics.Outline.Generic(
                if (path is PathRef) path.androidPath.asComposePath() else path,
            )
    }
}
