package unnamed

import androidx.compose.foundation.layout.BoxWithConstraintsScope

/** A BoxWithConstraintsScope as the Java code reads it: a() = maxHeight in dp. */
class ns(scope: Any?) : BoxWithConstraintsScope by (scope as BoxWithConstraintsScope) {
    fun a(): Float = maxHeight.value

    /** maxWidth in dp (b()). */
    fun b(): Float = maxWidth.value

    /** The constraints' max width in px, as p90.h reads it. */
    @JvmField
    val b: Long = constraints.maxWidth.toLong()

    /** maxWidth in dp. */
    fun maxWidth(): Float = maxWidth.value

    /** maxWidth in dp (the Java getter name). */
    fun getMaxWidth(): Float = maxWidth.value

    /** maxHeight in dp (the Java getter name). */
    fun getMaxHeight(): Float = maxHeight.value

    /** maxHeight in dp. */
    fun maxHeight(): Float = maxHeight.value
}
