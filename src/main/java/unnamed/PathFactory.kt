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

    /** This path as Compose draws it. */
    val composePath: Path get() = this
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
