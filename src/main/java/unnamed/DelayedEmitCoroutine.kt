/*
 * Runs one of four delayed actions as a restartable suspend lambda, with variant choosing the
 * body. f builds a fresh copy through n, which casts capturedState to the type that variant
 * expects, and then drives the copy by calling q with Unit. q is a state machine keyed on label.
 * In state 0 it sets label before calling the suspending function, so a resume re-enters q in the
 * next state and carries on after the wait. Variants 0 and 2 end inside the awaited call, variant
 * 1 sets its captured value to true afterwards, and variant 3 waits twice before notifying an
 * awaiter.
 */
package unnamed

/**
 * Suspend lambda that waits [delayMillis] and then acts on [capturedState];
 * [variant] selects which of the merged bodies runs.
 */
class DelayedEmitCoroutine : fj3, jz0<Any?, Any?, Any?> {
    /**
     * Resume state: 0 before the first step, 1 after the first suspending call, and 2 (variant 3
     * only) after its second wait. Any other value makes q throw IllegalStateException.
     */
    @JvmField
    var label: Int = 0

    /**
     * Set at construction and never changed. Values 0 to 2 each have their own branch in n and q,
     * and every other value takes the variant-3 path.
     */
    @JvmField
    val variant: Int

    @JvmField
    val delayMillis: Long

    /**
     * Its runtime type depends on variant: sc for 0, ny1 for 1, dd for 2 and kj3 otherwise. q
     * casts it without checking first, so a value of the wrong type fails at the cast.
     */
    @JvmField
    val capturedState: Any?

    constructor(delayMillis: Long, capturedState: Any?, completion: za0<*>?, variant: Int) : super(2, completion) {
        this.variant = variant
        this.delayMillis = delayMillis
        this.capturedState = capturedState
    }

    /**
     * Has the same effect as the other constructor with the first two parameters swapped; n uses
     * this order for variants 0 and 2.
     */
    constructor(capturedState: Any?, delayMillis: Long, completion: za0<*>?, variant: Int) : super(2, completion) {
        this.variant = variant
        this.capturedState = capturedState
        this.delayMillis = delayMillis
    }

    /**
     * Every branch does the same thing: it makes a copy bound to completion and runs its first
     * step. The scope is passed to n, but n does not read it.
     */
    override fun f(o: Any?, o1: Any?): Any? {
        val index = variant
        val scope = o as sd0
        val completion = o1 as za0<*>
        return when (index) {
            0 -> (n(completion, scope) as DelayedEmitCoroutine).q(Unit)
            1 -> (n(completion, scope) as DelayedEmitCoroutine).q(Unit)
            2 -> (n(completion, scope) as DelayedEmitCoroutine).q(Unit)
            else -> (n(completion, scope) as DelayedEmitCoroutine).q(Unit)
        }
    }

    /**
     * Copies delayMillis and capturedState into a new instance whose label is 0, so each
     * invocation runs from the start.
     */
    override fun n(za: za0<*>?, o: Any?): za0<*> {
        return when (variant) {
            0 -> DelayedEmitCoroutine(capturedState as sc?, delayMillis, za, 0)
            1 -> {
                val state = capturedState as ny1<*>?
                DelayedEmitCoroutine(delayMillis, state, za, 1)
            }
            2 -> DelayedEmitCoroutine(capturedState as dd<*, *>?, delayMillis, za, 2)
            else -> {
                val handler = capturedState as kj3<*>?
                DelayedEmitCoroutine(delayMillis, handler, za, 3)
            }
        }
    }

    override fun q(o: Any?): Any? {
        val index = variant
        var result: Any? = Unit
        val target = capturedState
        // Compared by identity. When a suspending call returns this marker, q must return it too,
        // and the result arrives later through another call to q.
        val suspended = td0.COROUTINE_SUSPENDED
        val delay = delayMillis
        when (index) {
            0 -> {
                val state = label
                if (state != 0) {
                    if (state != 1) {
                        throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                    }
                    // This is the resume after the wait. The resumed value only goes to u64.j0,
                    // and q returns Unit.
                    u64.j0(o)
                } else {
                    u64.j0(o)
                    val source = (target as sc).a
                    // label is set before the call so that, if b suspends, the resume enters the
                    // state-1 branch instead of starting the wait again.
                    label = 1
                    if (source.b(delay, this) === suspended) {
                        result = suspended
                    }
                }
                return result
            }
            1 -> {
                val state = label
                if (state != 0) {
                    if (state != 1) {
                        throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                    }
                    u64.j0(o)
                } else {
                    u64.j0(o)
                    label = 1
                    // If this call returns without suspending, execution falls through to setting
                    // the flag in the same call; otherwise the flag is set during the resume.
                    if (e44.E(delay, this) === suspended) {
                        return suspended
                    }
                }
                val visible = target as ny1<Boolean>
                val ignored = kq0.a
                // Runs on both paths: after the wait completes directly, or after a resume in
                // state 1.
                visible.setValue(true)
                return result
            }
            2 -> {
                val state = label
                if (state != 0) {
                    if (state != 1) {
                        throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                    }
                    u64.j0(o)
                } else {
                    u64.j0(o)
                    val animatable = target as dd<*, *>?
                    val targetOffset = n22(delay)
                    val spec: pf3 = c43.d
                    label = 1
                    // Passes the captured dd, the value n22 builds from delayMillis, and the spec
                    // c43.d. The null and the 12 are fixed arguments of dd.c.
                    if (dd.c(animatable, targetOffset, spec, null, this, 12) === suspended) {
                        result = suspended
                    }
                }
                return result
            }
            else -> {
                val state = label
                if (state == 2) {
                    u64.j0(o)
                } else {
                    if (state == 1) {
                        u64.j0(o)
                    } else if (state == 0) {
                        u64.j0(o)
                        label = 1
                        // The wait is split into two calls. For delayMillis 100, this call gets 92
                        // and the second call, made under label 2, gets 8, so the two arguments
                        // add up to delayMillis.
                        if (e44.E(delay - 8L, this) === suspended) {
                            return suspended
                        }
                    } else {
                        throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                    }
                    // Reached both after a direct return in state 0 and on a resume in state 1.
                    label = 2
                    if (e44.E(8L, this) === suspended) {
                        return suspended
                    }
                }
                // Fail the pending awaiter once the time is up
                val awaiter = (target as kj3<*>).c
                // A null awaiter is skipped. The value passed to l is built by u64.w from ug2 of
                // the full delayMillis, not the 8-millisecond remainder.
                if (awaiter != null) {
                    awaiter.l(u64.w(ug2(delay)))
                }
                return result
            }
        }
    }
}
