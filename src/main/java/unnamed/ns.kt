package unnamed

import androidx.compose.foundation.layout.BoxWithConstraintsScope

/** A BoxWithConstraintsScope as the Java code reads it: a() = maxHeight in dp. */
class ns(scope: Any?) : BoxWithConstraintsScope by (scope as BoxWithConstraintsScope) {
    fun a(): Float = maxHeight.value

    /** maxWidth in dp. */
    fun maxWidth(): Float = maxWidth.value

    /** maxHeight in dp. */
    fun maxHeight(): Float = maxHeight.value
}
