/*
 * Runs a resumable loop that moves animatable's value to target.a in rounds. Each round clears the
 * shared fr2 flag. It then either hands a step of maxStep towards the target to controller.e,
 * jumps animatable by that step and animates the rest of the way, or, when dragging or when the
 * gap is under maxStep, hands over the whole gap and awaits ww1.d for 50 ms. A new round starts
 * only if the flag is true again. label and the fields below carry the locals across each
 * suspension.
 */
package unnamed

/**
 * Moves [animatable] towards [target]: while not dragging and the distance is at least [maxStep],
 * it animates one step at a time; otherwise it applies the whole distance and settles.
 */
class FlingAnimationCoroutine(
    @JvmField val target: gr2,
    @JvmField val animatable: jr2,
    @JvmField val dragState: jr2,
    @JvmField val maxStep: Float,
    @JvmField val controller: ww1,
    @JvmField val speed: Float,
    @JvmField val owner: y23,
    completion: za0?
) : fj3(2, completion), jz0 {
    /**
     * Holds the round's flag while suspended; each resume branch reads it back with !!.
     */
    @JvmField
    var continueRef: fr2? = null

    /**
     * The fr2 that receives ww1.d's Boolean in step 2; null while a step animation is pending.
     */
    @JvmField
    var resultRef: fr2? = null

    /**
     * Duration of the pending step animation, kept so that after resume the following ww1.d wait
     * can be shortened by it.
     */
    @JvmField
    var durationMillis = 0

    @JvmField
    var label = 0

    @JvmField
    var receiver: Any? = null

    override fun f(receiver: Any?, continuation: Any?): Any? {
        val scope = receiver as w23?
        return (n(continuation as za0?, scope) as FlingAnimationCoroutine).q(Unit)
    }

    override fun n(completion: za0?, value: Any?): za0 {
        val coroutine = FlingAnimationCoroutine(target, animatable, dragState, maxStep, controller, speed, owner, completion)
        coroutine.receiver = value
        return coroutine
    }

    override fun q(result: Any?): Any? {
        val suspended = td0.COROUTINE_SUSPENDED
        val flag: fr2
        val scope: w23?
        var settled: fr2? = null
        var awaited: Any? = null
        var duration = 0
        // 0: decide on the next move, 1: the step animation has finished, 2: store the settle result
        var step: Int
        // Labels 1 and 3 resume after ww1.d and go on to store its result; label 2 resumes after
        // the step animation.
        when (label) {
            0 -> {
                u64.j0(result)
                scope = receiver as w23?
                flag = fr2()
                flag.a = true
                step = 0
            }
            1, 3 -> {
                settled = resultRef
                flag = continueRef!!
                scope = receiver as w23?
                u64.j0(result)
                awaited = result
                step = 2
            }
            2 -> {
                duration = durationMillis
                flag = continueRef!!
                scope = receiver as w23?
                u64.j0(result)
                step = 1
            }
            else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
        }
        while (true) {
            when (step) {
                0 -> {
                    // A round starts only if the previous round's result or end handler set the
                    // flag; otherwise the coroutine ends.
                    if (!flag.a) return Unit
                    flag.a = false
                    val delta = target.a - ((animatable.a as ne).b.value as Number).toFloat()
                    val dragging = (dragState.a as sw1).c
                    // Steps only when not dragging and |delta| >= maxStep. With maxStep 3, delta 8
                    // steps by 3 and delta -8 steps by -3, while delta 2 is handed over whole.
                    if (!dragging && !(Math.abs(delta) < maxStep)) {
                        val stepSize = Math.signum(delta) * maxStep
                        controller.e(scope, stepSize)
                        val current = animatable.a as ne
                        val next = kc1.A(current, (current.b.value as Number).toFloat() + stepSize, 0.0f, 30)
                        animatable.a = next
                        // Animation time is the remaining distance divided by speed, converted by
                        // bt1.h0 and capped at 100, so a far target never gets a longer step
                        // animation.
                        duration = bt1.h0(Math.abs(target.a - (next.b.value as Number).toFloat()) / speed)
                        if (duration > 100) {
                            duration = 100
                        }
                        val moving = animatable.a as ne
                        val end = target.a
                        val onEnd = h4(controller, dragState, target, owner, flag, 2)
                        // Every local used after resume is saved before e84.p may suspend.
                        receiver = scope
                        continueRef = flag
                        resultRef = null
                        durationMillis = duration
                        label = 2
                        val start = gr2()
                        start.a = (moving.b.value as Number).toFloat()
                        val animation = jc1.T(duration, 2, do0.c)
                        val block = ad(start, controller, scope, onEnd, 11)
                        if (e84.p(moving, end, animation, true, block, this) === suspended) return suspended
                        step = 1
                    } else {
                        controller.e(scope, delta)
                        receiver = scope
                        continueRef = flag
                        resultRef = flag
                        label = 1
                        awaited = ww1.d(controller, dragState, target, owner, animatable, 50L, this)
                        if (awaited === suspended) return suspended
                        settled = flag
                        step = 2
                    }
                }
                1 -> {
                    // If nothing set the flag during the step animation, wait on ww1.d and store
                    // its result; otherwise start the next round at once.
                    if (!flag.a) {
                        // Settle for the rest of the 50 ms frame.
                        receiver = scope
                        continueRef = flag
                        resultRef = flag
                        label = 3
                        awaited = ww1.d(controller, dragState, target, owner, animatable, 50L - duration, this)
                        if (awaited === suspended) return suspended
                        settled = flag
                        step = 2
                    } else {
                        step = 0
                    }
                }
                else -> {
                    // Writes ww1.d's result into the flag, which the next step-0 check reads to
                    // decide whether to continue.
                    settled!!.a = awaited as Boolean
                    step = 0
                }
            }
        }
    }
}
