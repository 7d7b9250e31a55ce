package unnamed

/** Java-callable layout calls of the merged layout lambdas (TaggedFunction2 kinds 0 and 9). */
object MergedLayout {
    /** The packed value of a boxed Constraints. */
    @JvmStatic
    fun packedConstraints(value: Any?): Long = ConstraintsOps.pack(value as androidx.compose.ui.unit.Constraints)

    /** policy.measure(measurables, constraints) in the given measure scope, with packed constraints. */
    @JvmStatic
    fun measure(
        policy: androidx.compose.ui.layout.MeasurePolicy,
        scope: androidx.compose.ui.layout.MeasureScope,
        measurables: List<androidx.compose.ui.layout.Measurable>,
        constraints: Long,
    ): androidx.compose.ui.layout.MeasureResult = with(policy) { scope.measure(measurables, androidx.compose.ui.unit.Constraints(constraints)) }

    /** The scope BoxWithConstraints hands its content: the constraints in dp of [density], box alignment from [box]. */
    @JvmStatic
    fun boxWithConstraintsScope(
        density: androidx.compose.ui.unit.Density,
        constraints: Long,
        box: androidx.compose.foundation.layout.BoxScope,
    ): androidx.compose.foundation.layout.BoxWithConstraintsScope =
        MergedBoxConstraintsScope(density, androidx.compose.ui.unit.Constraints(constraints), box)
}

private class MergedBoxConstraintsScope(
    private val density: androidx.compose.ui.unit.Density,
    override val constraints: androidx.compose.ui.unit.Constraints,
    box: androidx.compose.foundation.layout.BoxScope,
) : androidx.compose.foundation.layout.BoxWithConstraintsScope, androidx.compose.foundation.layout.BoxScope by box {
    override val minWidth: androidx.compose.ui.unit.Dp get() = with(density) { constraints.minWidth.toDp() }
    override val maxWidth: androidx.compose.ui.unit.Dp
        get() = if (constraints.hasBoundedWidth) with(density) { constraints.maxWidth.toDp() } else androidx.compose.ui.unit.Dp.Infinity
    override val minHeight: androidx.compose.ui.unit.Dp get() = with(density) { constraints.minHeight.toDp() }
    override val maxHeight: androidx.compose.ui.unit.Dp
        get() = if (constraints.hasBoundedHeight) with(density) { constraints.maxHeight.toDp() } else androidx.compose.ui.unit.Dp.Infinity
}
