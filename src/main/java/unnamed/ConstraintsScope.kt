package unnamed

import androidx.compose.foundation.layout.BoxWithConstraintsScope

/** A BoxWithConstraints content's scope read as plain dp floats (maxWidth(), maxHeight()); equal when the scopes are. */
class ConstraintsScope(scope: Any) {
    private val inner = scope as BoxWithConstraintsScope

    fun maxWidth(): Float = inner.maxWidth.value

    fun maxHeight(): Float = inner.maxHeight.value

    override fun equals(other: Any?): Boolean = other is ConstraintsScope && other.inner == inner

    override fun hashCode(): Int = inner.hashCode()
}
