package unnamed

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.material3.Card
import androidx.compose.runtime.Composer
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Shape

/** A card in a column (ComposeContentLambda2 kind 3): modifier, shape and the content; the other values (0 = default) are not read. */
object CardHelper {
    @JvmStatic
    fun Card(scope: ColumnScope, modifier: Modifier?, elevation: Float, shape: Shape?, color: Long, contentColor: Long,
             borderWidth: Float, padding: Float, content: Any, composer: Composer, changed: Int) {
        composer.runComposable {
            if (shape == null) {
                Card(modifier ?: Modifier) { (content as (Composer, Int) -> Any?)(currentComposer, 0) }
            } else {
                Card(modifier ?: Modifier, shape = shape) { (content as (Composer, Int) -> Any?)(currentComposer, 0) }
            }
        }
    }
}
