/*
 * A FlowCollector that converts each value before passing it to the delegate, with switching
 * choosing the conversion. Case 0 turns a packed size into a SizeSpec, and case 1 builds one from
 * packed constraints' maximums. Any other value forwards non-null values unchanged, and
 * conversions that give null emit nothing.
 */
package unnamed

import kotlin.math.roundToInt

import kotlinx.coroutines.flow.FlowCollector

class ValueMapper2(
    private val delegate: FlowCollector<Any?>,
    private val switching: Int,
) : FlowCollector<Any?> {
    override suspend fun emit(value: Any?) {
        when (switching) {
            0 -> {
                val size = value as PackedSize
                val packed = size.packedValue
                // The one packed value tested here maps straight to SizeSpec.UNSPECIFIED, ahead of
                // the size checks.
                val Element = if (packed == 9205357640488583168L) {
                    SizeSpec.UNSPECIFIED
                } else if (size.width >= 0.5f && size.height >= 0.5f) {
                    SizeSpec(
                        if (size.width.isFinite()) PixelDimension(size.width.roundToInt()) else UndefinedDimension,
                        if (size.height.isFinite()) PixelDimension(size.height.roundToInt()) else UndefinedDimension
                    )
                } else {
                    null
                }
                if (Element != null) delegate.emit(Element)
            }

            1 -> {
                val constraints = value as PackedConstraints
                val packed = constraints.packedValue
                // The low two bits choose how the max width and max height are packed;
                // nothing is emitted when either packed maximum is zero.
                val mode = (packed and 3L).toInt()
                // Shift is 0, 2, 3 or 5 for modes 0 to 3. The width field then spans 13 plus shift
                // bits from bit 33, and the height field spans 18 minus shift bits from bit 46
                // plus shift. In mode 3 that is 18 width bits at 33 and 13 height bits at 51.
                val shift = ((mode and 2) shr 1) * 3 + ((mode and 1) shl 1)
                val zeroWidth = (((packed shr 33).toInt() and ((1 shl (shift + 13)) - 1)) - 1) == 0
                val zeroHeight = ((((1 shl (18 - shift)) - 1) and (packed shr (shift + 46)).toInt()) - 1) == 0
                val Element = if (zeroWidth || zeroHeight) {
                    null
                } else {
                    // An unbounded side becomes UndefinedDimension instead of a pixel size.
                    SizeSpec(
                        if (constraints.hasBoundedWidth) PixelDimension(constraints.maxWidth) else UndefinedDimension,
                        if (constraints.hasBoundedHeight) PixelDimension(constraints.maxHeight) else UndefinedDimension
                    )
                }
                if (Element != null) delegate.emit(Element)
            }

            else -> if (value != null) delegate.emit(value)
        }
    }
}
