package unnamed

import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.drawscope.ContentDrawScope
import androidx.compose.ui.node.DrawModifierNode
import androidx.compose.ui.node.invalidateDraw

/** The one style value a StyleElement holds; elements compare it with equals. */
class Style

/** The node a StyleElement makes: it holds the style, and a changed style redraws it. */
class StyleNode : Modifier.Node(), DrawModifierNode {
    @JvmField var style: Style? = null

    fun invalidate() = invalidateDraw()

    override fun ContentDrawScope.draw() = drawContent()
}
