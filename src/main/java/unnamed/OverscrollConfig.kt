/*
 * Holds a fixed glow color and draw padding for overscroll, with equals, hashCode and toString
 * computed over just those two fields.
 */
package unnamed

class OverscrollConfig {
    val glowColor: Long = ColorUtils.color(4284900966L)
    val drawPadding: DrawPadding = LayoutHelper.paddingValues(3, 0f)

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (this.javaClass != other?.javaClass) return false
        other as OverscrollConfig
        // The colors are compared through Color2.sameColor, and the padding through its own
        // equals.
        if (!Color2.sameColor(this.glowColor, other.glowColor)) return false
        if (this.drawPadding != other.drawPadding) return false
        return true
    }

    override fun hashCode(): Int {
        Color2.flags
        // Combines the two fields as hash(glowColor) * 31 + hash(drawPadding).
        return glowColor.hashCode() * 31 + drawPadding.hashCode()
    }

    override fun toString(): String {
        val builder = StringBuilder("OverscrollConfiguration(glowColor=")
        StatusCodes.appendFormattedLong(glowColor, builder, ", drawPadding=")
        return builder.append(drawPadding).append(')').toString()
    }
}
