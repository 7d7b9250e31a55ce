package unnamed

import androidx.compose.ui.Modifier

/** The node a ValueNodeElement makes and updates: it holds the element's function. */
class ValueNode : Modifier.Node() {
    @JvmField var value: Function1<*, *>? = null
}
