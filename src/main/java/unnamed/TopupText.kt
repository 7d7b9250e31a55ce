/*
 * Bridges Compose text and layout types to Java callers: font sizes, colours and dp values cross
 * as primitives, and each method converts them with ComposeBridge or the Compose unit extensions
 * before delegating.
 */
package unnamed

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.runtime.Composable
import androidx.compose.material3.Typography
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.dp

/** Java-callable text helpers (TextUnit and Color as packed Long, Dp as Float). */
object TopupText {
    @JvmStatic
    fun fontSize(style: SpanStyle): Long {
        val size = style.fontSize
        // The float's raw bits are masked to 32 bits so a negative size cannot sign-extend into
        // the unit tag; 16.sp gives bits 0x41800000 and a result of 0x1_41800000.
        val bits = java.lang.Float.floatToRawIntBits(size.value).toLong() and 0xFFFFFFFFL
        // Tag 1 marks sp and tag 2 em; any other unit, such as an unspecified size, yields 0.
        return when {
            size.isSp -> 0x1_0000_0000L or bits
            size.isEm -> 0x2_0000_0000L or bits
            else -> 0L
        }
    }

    @JvmStatic
    fun withFontSize(style: TextStyle, fontSize: Long): TextStyle = style.copy(fontSize = ComposeBridge.textUnit(fontSize))

    /**
     * Rounded through the density: at density 1.5, 10 dp becomes 15 px.
     */
    @JvmStatic
    fun roundToPx(density: Density, dp: Float): Int = with(density) { dp.dp.roundToPx() }

    @JvmStatic
    fun paddingValues(start: Float, top: Float, end: Float, bottom: Float): PaddingValues =
        PaddingValues(start.dp, top.dp, end.dp, bottom.dp)

    @JvmStatic
    @Composable
    fun lazyColumn(state: LazyListState, contentPadding: PaddingValues, reverseLayout: Boolean, content: (LazyListScope) -> Unit) {
        LazyColumn(state = state, contentPadding = contentPadding, reverseLayout = reverseLayout, content = content)
    }

    /**
     * The packed colour is unpacked by ComposeBridge.color; every other style field is copied as
     * it is.
     */
    @JvmStatic
    fun withColor(style: TextStyle, color: Long): TextStyle = style.copy(color = ComposeBridge.color(color))

    /** The material body text style (Typography().bodyLarge). */
    @JvmStatic
    fun bodyLarge(): TextStyle = Typography().bodyLarge

    /** px to dp, as a float. */
    @JvmStatic
    fun toDp(density: Density, px: Int): Float = with(density) { px.toDp().value }

    @JvmStatic
    fun solidBrush(color: Long): Brush = SolidColor(ComposeBridge.color(color))
}
