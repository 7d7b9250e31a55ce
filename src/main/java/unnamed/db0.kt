/*
 * A Shape that draws as a RoundedCornerShape of radius dp and is compared by radius alone.
 */
package unnamed

import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.unit.dp

/** RoundedCornerShape(radius dp). */
class db0(val radius: Float) : Shape by RoundedCornerShape(radius.dp) {
    override fun equals(other: Any?): Boolean = other is db0 && other.radius == radius

    /**
     * The hash uses the same radius key as equals.
     */
    override fun hashCode(): Int = radius.hashCode()
}
