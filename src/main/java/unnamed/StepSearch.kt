/*
 * Moves an offset towards position 0 of the mapper in bounded animated steps. Each pass animates
 * to a target clamped by limits converted to pixels, and StepFrameHandler receives the frames
 * along with the active flag, the pass counter and the animation holder. If the mapper is already
 * at its target, or StepAbort is thrown, a final animation covers the abort distance and the
 * position is reset to 0, 0. The two helpers read the signs of the start and end offsets.
 */
package unnamed

import kotlin.math.abs
import kotlin.math.max

object StepSearch {
    private const val MIN_LIMIT: Float = 1500.0f
    private const val MAX_LIMIT: Float = 2500.0f
    private const val STEP_SIZE: Float = 50.0f

    suspend fun runSearch(
        mapper: CursorOffsetMapper,
        index: Int,
        density: DensityScale
    ) {
        if (!(0 >= 0.0f)) {
            ErrorHelpers.throwIllegalArgument("Index should be non-negative")
        }
        try {
            val maxPx = density.toPx(MAX_LIMIT)
            val minPx = density.toPx(MIN_LIMIT)
            val stepPx = density.toPx(STEP_SIZE)
            val active = BooleanFlag().apply { value = true }
            val animRef = FileHolder().apply { value = ComposeHelpers.createInitialAnimatable(0.0f, 0.0f, 30) }

            // Already at the target: skips the loop and goes straight to the catch block's final
            // animation, using the current offset of position 0.
            if (isAtTarget(mapper)) throw StepAbort(mapper.offsetForPosition(0).toFloat(), animRef.value)

            // A negative start offset means moving forward, and this fixes the sign of every step.
            val forward = mapper.startOffset < 0
            val direction = CounterFlag(0).apply { value = 1 }

            while (active.value) {
                val count = when (mapper.mode) {
                    0 -> (mapper.source as LayoutPass).currentLayout().totalItems
                    else -> (mapper.source as TextSource).itemCount()
                }
                // An empty source ends the search without the final animation or the position
                // reset.
                if (count <= 0) break
                // Step towards the target, at least STEP_SIZE and at most MAX_LIMIT per pass.
                val target = mapper.offsetForPosition(0).let { offset ->
                    when {
                        // If toPx returns the values unchanged: an offset of -30 gives a step of
                        // 50, 1200 gives 1200, and 4000 gives 2500. The sign comes from forward,
                        // not from the offset.
                        abs(offset) < maxPx -> {
                            val step = max(abs(offset).toFloat(), stepPx)
                            if (forward) step else -step
                        }
                        forward -> maxPx
                        else -> -maxPx
                    }
                }
                val state = ComposeHelpers.copyWithOverrides(animRef.value, 0.0f, 0.0f, 30)
                // Stored back so that the next pass and the frame handler work from this state.
                animRef.value = state
                val before = FloatBox()
                AnimationRunner.animateTo(
                    state,
                    target,
                    null,
                    (state.velocity as Number).toFloat() != 0.0f,
                    StepFrameHandler(mapper, target, before, active, forward, minPx, direction, index, animRef),
                    2
                )
                // Counts passes, and the frame handler reads this counter.
                direction.value += 1
            }
        } catch (abort: StepAbort) {
            val state = ComposeHelpers.copyWithOverrides(abort.state, 0.0f, 0.0f, 30)
            val distance = abort.distance
            AnimationRunner.animateTo(
                state,
                distance,
                null,
                (state.velocity as Number).toFloat() != 0.0f,
                AbortHandler(distance, FloatBox(), mapper, 1),
                2
            )

            mapper.setPosition(0, 0)
        }
    }

    fun isBeyondLimit(forward: Boolean, mapper: CursorOffsetMapper): Boolean {
        return if (forward) {
            // Forward counts as beyond when the start offset is positive, or zero with a positive
            // end offset; backward mirrors this with negatives.
            mapper.startOffset > 0 || (mapper.startOffset == 0 && mapper.endOffset > 0)
        } else {
            mapper.startOffset < 0 || (mapper.startOffset == 0 && mapper.endOffset < 0)
        }
    }

    fun isAtTarget(mapper: CursorOffsetMapper): Boolean {
        return mapper.lastIndex >= 0 && mapper.startOffset <= 0
    }
}
