package unnamed

import androidx.compose.ui.graphics.Color

/** A one-argument value mapping (ConversionFunction's kinds). */
interface ValueFunction : (Any?) -> Any?

/** The packed value of Color.Unspecified (ConversionFunction's "no color"). */
val Color.Companion.UNSPECIFIED: ULong get() = Unspecified.value

object ColorConversions {
    /** The packed Compose colour of an ARGB int. */
    fun fromArgb(argb: Int): ULong = Color(argb).value

    /** (TranscriptBackdrops) the same packed colour as a Java long. */
    @JvmStatic
    fun argbToColor(argb: Int): Long = Color(argb).value.toLong()
}
