package unnamed

import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Brush

/** The node a ShapeElement makes and updates: it holds the element's brush and border width. */
class ShapeNode : Modifier.Node() {
    @JvmField var brush: Brush? = null
    @JvmField var width: Float = 0f
}
