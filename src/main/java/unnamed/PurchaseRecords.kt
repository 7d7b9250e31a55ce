package unnamed

import androidx.compose.ui.text.TextMeasurer
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.Constraints

/** Text measuring as the Java layout code calls it (TextMeasurer.measure with a default mask). */
object PurchaseRecords {
    /**
     * Lays out text in style. Mask bits mark defaulted arguments: 4 overflow, 8 softWrap (an
     * explicit softWrap is false: one line), 16 maxLines, 32 constraints.
     */
    @JvmStatic
    fun measure(
        measurer: TextMeasurer,
        text: String,
        style: TextStyle,
        overflow: Int,
        maxLines: Int,
        constraints: Long,
        @Suppress("UNUSED_PARAMETER") extra: Any?,
        mask: Int,
    ): TextMeasureResult {
        val result = measurer.measure(
            text,
            style,
            overflow = if (mask and 4 != 0) TextOverflow.Clip else when (overflow) {
                2 -> TextOverflow.Ellipsis
                3 -> TextOverflow.Visible
                else -> TextOverflow.Clip
            },
            softWrap = mask and 8 != 0,
            maxLines = if (mask and 16 != 0 || maxLines < 1) Int.MAX_VALUE else maxLines,
            constraints = if (mask and 32 != 0) Constraints() else Constraints(constraints),
        )
        val size = result.size
        return TextMeasureResult((size.width.toLong() shl 32) or (size.height.toLong() and 0xFFFFFFFFL), result)
    }
}
