/*
 * Animates the controller's offset toward the anchor resolved from argument at the given velocity.
 * It starts from the current offset, or from 0 when that offset is NaN. Nothing runs when the
 * anchor resolves to NaN.
 */
package unnamed

import kotlin.jvm.internal.Ref

internal suspend fun OffsetController.floatCollectCoroutine(
    velocity: Float,
    draggable: DraggableHelper,
    anchors: AnchorsState,
    argument: Any?
) {
    val target = anchors.resolveAnchor(argument)
    if (!target.isNaN()) {
        val holder = Ref.FloatRef()
        val start = if (offset.value.isNaN()) 0.0f else offset.value
        holder.element = start
        val mapper = (context.animationOwner as AnimationOwner).mapper
        val snapListener = FloatSnapshotListener(draggable, holder, 0)
        AnimationRunner.animate(start, target, velocity, mapper, snapListener)
    }
}
