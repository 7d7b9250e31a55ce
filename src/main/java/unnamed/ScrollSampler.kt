/*
 * Recognises a rightward swipe that starts inside the horizontal insets and turns it into progress
 * from 0 to 1 across the pointer area's width. A first loop classifies the drag until it is
 * accepted or rejected. Once it is accepted, a second loop records timestamped progress samples
 * through recordSample and consumes each frame. On an unconsumed release, a velocity taken from
 * the sample window decides the flag passed to onSettle, and other exits after acceptance,
 * including cancellation, pass false.
 */
package unnamed

import androidx.compose.foundation.layout.WindowInsets as IntrinsicSizer
import androidx.compose.ui.input.pointer.AwaitPointerEventScope as ActionScope
import androidx.compose.ui.input.pointer.PointerEventPass as ExecutionPhase
import androidx.compose.ui.input.pointer.PointerInputChange as ProgressState2
import androidx.compose.ui.unit.LayoutDirection
import kotlin.jvm.internal.Ref.FloatRef
import unnamed.PlanParser as MathHelpers

class ScrollSampler(val sizer: IntrinsicSizer, val stateProvider: Function0<AnimatedFloatState?>, val onSettle: Function2<AnimatedFloatState, Boolean, Any?>) : suspend (ActionScope) -> Unit {

	override suspend fun invoke(scope: ActionScope) {
		val pass = ExecutionPhase.Main
		val down = PointerGestures.awaitFirstDown(scope)
		val leftBound = sizer.getLeft(scope, LayoutDirection.Ltr)
		val rightInset = sizer.getRight(scope, LayoutDirection.Ltr)
		// A down to the left of the left inset, or past the width minus the right inset, ends the
		// gesture at once.
		if (down.position.x < leftBound
			|| down.position.x > scope.size.width - rightInset) {
			return
		}

		val timeout = scope.viewConfiguration.longPressTimeoutMillis
		val startX = FloatRef()
		var startTime = 0L
		lateinit var state: AnimatedFloatState
		// Waits until the movement is accepted as a swipe or rejected.
		while (true) {
			val frame = PointerGestures.awaitEvent(scope, pass)
			val change = (frame.changes as Iterable<*>).firstOrNull {
				(it as ProgressState2).id == down.id
			} as ProgressState2? ?: return
			val time = change.uptime
			val position = change.position.packedValue
			if (!change.pressed || change.isConsumed()) {
				return
			}
			if ((frame.changes as Iterable<*>).count { (it as ProgressState2).pressed } > 1) {
				return
			}

			val delta = (change.position - down.position).packedValue
			val dx = Float.fromBits((delta shr 32).toInt())
			val dy = Float.fromBits((delta and 0xFFFFFFFFL).toInt())
			val slop = scope.viewConfiguration.touchSlop
			val elapsed = time - down.uptime
			val distance = Math.hypot(dx.toDouble(), dy.toDouble()).toFloat()
			// Inside the slop the gesture stays undecided until the long-press timeout, then is
			// rejected. Past the slop it is accepted only before the timeout, moving right, with
			// |dy| at most 0.577 times dx: dx 100 with dy 50 passes, dy 60 fails.
			var decision = SwipeDecision.Rejected
			if (distance < slop) {
				if (elapsed < timeout) {
					decision = SwipeDecision.Undecided
				}
			} else if (elapsed < timeout && dx > 0f && Math.abs(dy) <= 0.577f * dx) {
				decision = SwipeDecision.Accepted
			}

			when (decision) {
				SwipeDecision.Undecided -> {}
				SwipeDecision.Accepted -> {
					// A null state ends the gesture without consuming the change or calling
					// onSettle.
					state = stateProvider.invoke() ?: return
					startX.element = Float.fromBits((position shr 32).toInt())
					change.consume()
					startTime = time
					break
				}
				SwipeDecision.Rejected -> return
			}
		}

		val samples = ChunkQueue()
		// The first sample uses the start x itself, so when it is recorded its progress is 0.
		recordSample(state, startX, scope, samples, startTime, startX.element)
		var settled = false
		try {
			while (true) {
				val frame = PointerGestures.awaitEvent(scope, pass)
				val change = (frame.changes as Iterable<*>).firstOrNull {
					(it as ProgressState2).id == down.id
				} as ProgressState2? ?: break
				val position = change.position.packedValue
				if (!change.pressed) {
					if (!change.isConsumed()) {
						recordSample(state, startX, scope, samples, change.uptime, Float.fromBits((position shr 32).toInt()))
						// Velocity in progress units per second over the sampled window.
						var velocity = 0f
						if (samples.size >= 2) {
							val first = samples.first() as Pair<*, *>
							val firstTime = (first.first as Number).toLong()
							val firstValue = (first.second as Number).toFloat()
							val last = samples.last() as Pair<*, *>
							val lastTime = (last.first as Number).toLong()
							val lastValue = (last.second as Number).toFloat()
							if (lastTime > firstTime) {
								// Example: samples (1000 ms, 0.2) and (1050 ms, 0.3) give 0.1 ×
								// 1000 / 50 = 2.
								velocity = (lastValue - firstValue) * 1000f / (lastTime - firstTime)
							}
						}
						state.value = velocity
						val progress = state.valueState.floatValue
						val currentVelocity = state.value
						// Passes true when velocity exceeds 1, or when past halfway and not moving
						// back faster than 1: progress 0.6 with velocity -2 gives false, and
						// progress 0.3 with velocity 1.5 gives true.
						onSettle.invoke(state, currentVelocity > 1f || progress > 0.5f && currentVelocity > -1f)
						settled = true
					}
					break
				}

				recordSample(state, startX, scope, samples, change.uptime, Float.fromBits((position shr 32).toInt()))
				// Consuming every change in the frame keeps other handlers from reacting while the
				// swipe is tracked.
				for (other in frame.changes as Iterable<*>) {
					(other as ProgressState2).consume()
				}
			}
		} finally {
			// Reached after a lost pointer, a consumed release or cancellation, which all settle
			// with false.
			if (!settled) {
				onSettle.invoke(state, false)
			}
		}
	}

	companion object {
		fun recordSample(state: AnimatedFloatState, startX: FloatRef, scope: ActionScope, samples: ChunkQueue, time: Long, x: Float) {
			val pendingResult = state.animatable
			val progress = state.valueState
			// Samples are taken only while the animatable holds null, and otherwise the call
			// changes nothing.
			if (pendingResult.value as Boolean? == null) {
				val offset = x - startX.element
				val width = scope.size.width
				// Width is floored at 1 so the division never divides by zero: with width 1000,
				// start 100 and x 400 the progress is 0.3.
				progress.floatValue = (MathHelpers.clamp((offset / if (width < 1) 1 else width), 0f, 1f))
				samples.addLast(time to progress.floatValue)
				// Keeps only samples from the last 80 ms, but at least two.
				while (samples.size > 2 && time - ((samples.first() as Pair<*, *>).first as Number).toLong() > 80L) samples.removeFirst()
			}
		}
	}
}
