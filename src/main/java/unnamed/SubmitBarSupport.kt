package unnamed

import androidx.compose.foundation.layout.offset
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.IntOffset
import androidx.compose.ui.unit.dp

// SubmitBarLambda's pieces: the input surface's offset block and its icon buttons.

/** The input surface's offset: offset dp down (the controller and the side width state are carried, unread). */
class DpLambda(
    @JvmField val controller: ChatController, private val offset: Float, @JvmField val widthState: MutableState<*>, private val kind: Int,
) : Func1 {
    override fun invoke(density: Any?): Any = IntOffset(0, with(density as Density) { offset.dp.roundToPx() })
}

object SubmitBarParts {
    /** Modifier.offset { block(this) }, block returning a boxed IntOffset. */
    @JvmStatic
    fun offset(modifier: Modifier, block: Func1): Modifier = modifier.offset { block.invoke(this) as IntOffset }

    /** IconButton(onClick, enabled) { Icon(painterResource(icon), label) }. */
    @Composable
    fun iconAction(icon: Int, label: String, onClick: Function0<Any?>?, enabled: Boolean) {
        IconButton(onClick = { onClick?.invoke() }, enabled = enabled) {
            Icon(painterResource(icon), contentDescription = label)
        }
    }
}
