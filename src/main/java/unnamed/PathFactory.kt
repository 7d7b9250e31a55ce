package unnamed

import android.graphics.RectF
import androidx.compose.ui.graphics.Path
import androidx.compose.ui.graphics.Path.Direction as PathDirection
import androidx.compose.ui.graphics.asComposePath

/**
 * A Compose path that also hands out the android path underneath ([path], [androidPath]) and a
 * rectangle kept for reuse ([bounds]), as the draw code fills arcs and ovals through them.
 */
class PathRef(@JvmField val androidPath: android.graphics.Path) : Path by androidPath.asComposePath() {
    @JvmField var bounds: RectF? = null

    @JvmField val path: android.graphics.Path = androidPath

    /** A matrix kept for reuse when the path is transformed in place (AnimationAction kind 15). */
    @JvmField var matrix: android.graphics.Matrix? = null

    /** A rectangle kept for reuse by arcs (Spring.drawArcSegment). */
    @JvmField var arcRect: RectF? = null

    /** This path as Compose draws it. */
    val composePath: Path get() = this

    /** quadTo = quadraticTo (the wave path of the practice card). */
    fun quadTo(x1: Float, y1: Float, x2: Float, y2: Float) = quadraticTo(x1, y1, x2, y2)
}

/** New paths for the draw code. */
object PathFactory {
    @JvmStatic
    fun create(): PathRef = PathRef(android.graphics.Path())

    @JvmStatic
    fun newPath(): PathRef = create()

    @JvmStatic
    fun obtainPath(): PathRef = create()

    /** The android direction of a Compose path direction. */
    @JvmStatic
    fun toDirection(direction: PathDirection): android.graphics.Path.Direction =
        if (direction == PathDirection.Clockwise) android.graphics.Path.Direction.CW else android.graphics.Path.Direction.CCW
}
