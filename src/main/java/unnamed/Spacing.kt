package unnamed

import androidx.compose.foundation.layout.Arrangement

/**
 * A spaced arrangement usable for rows and columns (Arrangements.gap); the companion holds the screens' spacing values (dp,
 * chosen).
 */
class Spacing(arrangement: Arrangement.HorizontalOrVertical) : Arrangement.HorizontalOrVertical by arrangement {
    private val inner = arrangement

    override fun equals(other: Any?): Boolean = other is Spacing && other.inner == inner

    override fun hashCode(): Int = inner.hashCode()

    companion object {
        @JvmField val screenHorizontal = 16f
        @JvmField val itemGap = 8f
        @JvmField val MEDIUM = 12f
        /** (PhoneErrorContent) the error row's top padding and gap. */
        @JvmField val Medium = 12f
        @JvmField val Small = 8f
        /** (ComposeCardContent) the gap between a card's tags. */
        @JvmField val ITEM_GAP = 8f
        @JvmField val ITEM_VERTICAL = 10f
        @JvmField val BADGE_END = 8f
        /** corner radius of the filter chips (chosen). */
        @JvmField val cornerRadius = 18f
    }
}
