/*
 * Runs one of four fixed conversions on a single value, selected by kind and exposed as shared
 * instances in the companion object. Kinds 0 and 1 cast to Number and return null, kind 2 tests
 * for ErrnoException, and any other kind builds a Compose Color.
 */
package unnamed

import android.system.ErrnoException
import androidx.compose.ui.graphics.Color as ColorValue

class ConversionFunction(val kind: Int) : ValueFunction {

    override fun invoke(value: Any?): Any? {
        when (kind) {
            0 -> {
                (value as Number).toInt()
                return null
            }
            1 -> {
                (value as Number).toInt()
                return null
            }
            // The result is a Boolean. A null input gives false.
            2 -> return value is ErrnoException
            else -> {
                val color: ColorValue
                // false stands for "no color"; anything else must be an ARGB int.
                if (value == false) {
                    color = ColorValue(ColorValue.UNSPECIFIED)
                } else {
                    // Any value that is neither false nor an Int makes this cast throw, and that
                    // includes null.
                    color = ColorValue(ColorConversions.fromArgb(value as Int))
                }
                return color
            }
        }
    }

    companion object {
        @JvmField
        val DISCARD_INT = ConversionFunction(0)

        @JvmField
        val DISCARD_OTHER_INT = ConversionFunction(1)

        @JvmField
        val IS_ERRNO = ConversionFunction(2)

        @JvmField
        val TO_COLOR = ConversionFunction(3)
    }
}
