package unnamed

import androidx.compose.foundation.gestures.ScrollScope

/** PagerScrollCoroutine's other kind: a scroll block that scrolls nothing, so taking the pager stops its scroll. */
@Suppress("UNUSED_PARAMETER")
fun ScrollBlock(kind: Int, arity: Int, completion: Any?): suspend ScrollScope.() -> Unit = {}
