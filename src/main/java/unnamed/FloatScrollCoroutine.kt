package unnamed

// Animates offsetX (kind 0) or offsetY (any other kind) to the target value; does nothing when that animatable is missing.
public suspend fun OffsetAnimationState.scrollFloat(kind: Int, amount: Float) {
    if (kind == 0) {
        val a = offsetX ?: return
        // Both axes use the same choice: the snap spec when useSnapSpec is set, otherwise the
        // spring spec.
        val spec = if (useSnapSpec) AnimationSpecs.snapSpec else springSpec
        a.animateTo(amount, spec)
    } else {
        val b = offsetY ?: return
        val spec = if (useSnapSpec) AnimationSpecs.snapSpec else springSpec
        b.animateTo(amount, spec)
    }
}
