package unnamed

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf

/** The tab popup's shown state: the popup shows while either value is true. */
class TabUiState {
    @JvmField val primaryVisible: MutableState<Boolean> = mutableStateOf(false)
    @JvmField val secondaryVisible: MutableState<Boolean> = mutableStateOf(false)
}

/** The tab popup's colours (no member is read). */
class TabColors

/** The tab popup's content (state, flags, colours); its drawing is declared nowhere, so it draws nothing. */
class TabPopupContent(private val state: TabUiState, private val flags: Int, private val colors: TabColors) : jz0 {
    override fun f(p1: Any?, p2: Any?): Any = Unit
}
