package unnamed

import androidx.compose.ui.layout.MeasurePolicy

/**
 * A real measure policy (row, column, box) under every name the layout code declares it with. Equal when the wrapped
 * policies are equal, so an unchanged layout is not re-measured.
 */
class PolicyRef(private val inner: MeasurePolicy) : ColumnPolicy, RowPolicy, BoxPolicy, MeasurePolicy2, Alignment2, ColumnMeasurePolicy, RowLayoutPolicy, MeasurePolicy by inner {
    override fun equals(other: Any?): Boolean = other is PolicyRef && other.inner == inner

    override fun hashCode(): Int = inner.hashCode()

    companion object {
        @JvmStatic
        fun of(policy: MeasurePolicy): PolicyRef = if (policy is PolicyRef) policy else PolicyRef(policy)
    }
}
