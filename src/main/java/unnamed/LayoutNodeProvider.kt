/*
 * Works as a no-argument factory: each call casts the stored view to a Compose Owner, builds a new
 * EmbeddedViewHolder from the constructor values and returns that holder's layoutNode.
 */
package unnamed

import android.content.Context
import android.view.View
import androidx.compose.ui.node.Owner

class LayoutNodeProvider(
    private val context: Context,
    private val density: (Context) -> Any?,
    private val layoutId: ParentContext,
    private val layoutProvider: StateRegistry,
    private val owner: Int,
    private val view: View) : () -> Any {

    override fun invoke(): Any {
        // Throws ClassCastException if the view is not an Owner.
        val nodeOwner = view as Owner
        val holder = EmbeddedViewHolder(
            context,
            density,
            layoutId,
            layoutProvider,
            owner,
            nodeOwner
        )
        return holder.layoutNode
    }

}
