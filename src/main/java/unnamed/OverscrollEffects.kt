package unnamed

import androidx.compose.foundation.LocalOverscrollFactory
import androidx.compose.foundation.OverscrollEffect
import androidx.compose.ui.node.CompositionLocalConsumerModifierNode
import androidx.compose.ui.node.currentValueOf

/**
 * Java-callable overscroll effect of a modifier node: the platform edge effect made by the
 * provided LocalOverscrollFactory (its constructor with glow colour and padding is internal).
 */
object OverscrollEffects {
    @JvmStatic
    fun fromNode(node: CompositionLocalConsumerModifierNode): OverscrollEffect? =
        node.currentValueOf(LocalOverscrollFactory)?.createOverscrollEffect()
}
